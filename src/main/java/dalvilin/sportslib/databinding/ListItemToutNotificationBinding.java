/*
 * Binds an inflated list_item_tout_notification row to typed fields. inflate always inflates
 * without attaching, adds the root to the parent only when attachToParent is true, and then calls
 * bind. bind finds the CheckBox and the label by ID and wraps them with the root as a
 * LinearLayout. If either is missing, it throws with that view's resource name.
 */
package dalvilin.sportslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportslib.R;

/**
 * Binding for list_item_tout_notification: a LinearLayout root with a CheckBox and the league
 * name label, both required.
 */
public final class ListItemToutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  private ListItemToutNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemToutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemToutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root, not the parent; with attachToParent
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_tout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemToutNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new ListItemToutNotificationBinding((LinearLayout) rootView, checkBox, textView);
    }
    // id still holds the last ID tried, so the message names whichever of the two views was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
