/*
 * Binds the month selector list item: inflate builds R.layout.list_item_month_selector and passes
 * it to bind, which requires an ImageView ivSelectedIcon and a TextView tvMonthName beneath a
 * FrameLayout root. A missing child raises NullPointerException naming its id, so any binding that
 * is returned has both references set.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

public final class ListItemMonthSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final TextView tvMonthName;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private ListItemMonthSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectedIcon, @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMonthSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMonthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the returned root is the
    // item and not parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_month_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMonthSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    // ivSelectedIcon is checked before tvMonthName; if both are absent, the message names
    // ivSelectedIcon.
    missingId: {
      id = R.id.ivSelectedIcon;
      ImageView ivSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a FrameLayout.
      return new ListItemMonthSelectorBinding((FrameLayout) rootView, ivSelectedIcon, tvMonthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
