/*
 * Gives typed access to the activity_team_roster layout: a progress FrameLayout, a RecyclerView
 * and a Toolbar under a LinearLayout root. The two inflate overloads build the tree and delegate
 * to bind, which checks the three children in a fixed order and throws on the first one missing.
 * Because of that check, every constructed instance holds non-null references in all its fields,
 * and none can change after construction.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

public final class ActivityTeamRosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTeamRosterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamRosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked; a true attachToParent is honoured by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_roster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamRosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the layout has progressLayout but no recyclerView, id is R.id.recyclerView when
    // the break fires, so toolbar is never looked up and the message names recyclerView.
    missingId: {
      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a view tree whose root is a LinearLayout.
      return new ActivityTeamRosterBinding((LinearLayout) rootView, progressLayout, recyclerView,
          toolbar);
    }
    // Gives the full resource name for the message, such as
    // "dalvilin.sportsnews:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
