/*
 * Binds an inflated fragment_tout_notifications layout to typed fields. Both inflate overloads
 * inflate without attaching, add the root to the parent themselves only when asked, and then hand
 * the root to bind. bind looks up the two child views by ID and builds the binding, so getRoot
 * returns the layout's own root cast to LinearLayout. If either view is missing, bind throws
 * instead of returning a binding with null fields.
 */
package dalvilin.sportslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportslib.R;

/**
 * Binding for fragment_tout_notifications: a LinearLayout root with the alert description and
 * the list of leagues, both required.
 */
public final class FragmentToutNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSetAlertsDescription;

  private FragmentToutNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSetAlertsDescription) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvSetAlertsDescription = tvSetAlertsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToutNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToutNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind needs;
    // with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tout_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToutNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSetAlertsDescription;
      TextView tvSetAlertsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAlertsDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentToutNotificationsBinding((LinearLayout) rootView, recyclerView,
          tvSetAlertsDescription);
    }
    // getResourceName turns the ID that was being looked up into its resource name, so the message
    // names the missing view, for example the recyclerView ID when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
