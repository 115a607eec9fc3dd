/*
 * Gives typed access to the views of a list row that shows two teams side by side. Each team has a
 * card container, a logo image, a name and a location. Both inflate overloads create the row from
 * its layout resource and pass the root to bind. bind looks up all eight required views in a fixed
 * order and returns a holder with final fields. If any view is absent, bind throws, naming the
 * resource of the first ID it could not find. Callers can rely on every public field being
 * non-null once a binding exists.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dalvilin.sportsnews.R;

public final class ListItemTeamSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeam1Logo;

  @NonNull
  public final ImageView ivTeam2Logo;

  /**
   * The card wrapping team 1's views, which callers can use as that team's container, for example
   * to attach a click listener.
   */
  @NonNull
  public final MaterialCardView layoutTeam1;

  @NonNull
  public final MaterialCardView layoutTeam2;

  @NonNull
  public final TextView tvTeam1Location;

  @NonNull
  public final TextView tvTeam1Name;

  @NonNull
  public final TextView tvTeam2Location;

  @NonNull
  public final TextView tvTeam2Name;

  private ListItemTeamSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeam1Logo, @NonNull ImageView ivTeam2Logo,
      @NonNull MaterialCardView layoutTeam1, @NonNull MaterialCardView layoutTeam2,
      @NonNull TextView tvTeam1Location, @NonNull TextView tvTeam1Name,
      @NonNull TextView tvTeam2Location, @NonNull TextView tvTeam2Name) {
    this.rootView = rootView;
    this.ivTeam1Logo = ivTeam1Logo;
    this.ivTeam2Logo = ivTeam2Logo;
    this.layoutTeam1 = layoutTeam1;
    this.layoutTeam2 = layoutTeam2;
    this.tvTeam1Location = tvTeam1Location;
    this.tvTeam1Name = tvTeam1Name;
    this.tvTeam2Location = tvTeam2Location;
    this.tvTeam2Name = tvTeam2Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTeamSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout parameters declared on the row's root are not
    // resolved, and the row is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTeamSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row rather than the parent, which
    // is what bind needs. The parent only supplies layout parameters, and attaching is done
    // separately with addView.
    View root = inflater.inflate(R.layout.list_item_team_selector, parent, false);
    // When attachToParent is true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTeamSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that failed.
      // Because the order is fixed, ivTeam1Logo is reported before anything else.
      id = R.id.ivTeam1Logo;
      ImageView ivTeam1Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Logo == null) {
        break missingId;
      }

      id = R.id.ivTeam2Logo;
      ImageView ivTeam2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Logo == null) {
        break missingId;
      }

      id = R.id.layoutTeam1;
      // The lookup's result type comes from the variable it is assigned to. If the view at this ID
      // is not a MaterialCardView, the assignment throws ClassCastException rather than the
      // missing-view error.
      MaterialCardView layoutTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam1 == null) {
        break missingId;
      }

      id = R.id.layoutTeam2;
      MaterialCardView layoutTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam2 == null) {
        break missingId;
      }

      id = R.id.tvTeam1Location;
      TextView tvTeam1Location = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Location == null) {
        break missingId;
      }

      id = R.id.tvTeam1Name;
      TextView tvTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Name == null) {
        break missingId;
      }

      id = R.id.tvTeam2Location;
      TextView tvTeam2Location = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Location == null) {
        break missingId;
      }

      id = R.id.tvTeam2Name;
      TextView tvTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Name == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemTeamSelectorBinding((LinearLayout) rootView, ivTeam1Logo, ivTeam2Logo,
          layoutTeam1, layoutTeam2, tvTeam1Location, tvTeam1Name, tvTeam2Location, tvTeam2Name);
    }
    // Turns the numeric ID into its package:type/name form for the message, for example
    // dalvilin.sportsnews:id/tvTeam2Name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
