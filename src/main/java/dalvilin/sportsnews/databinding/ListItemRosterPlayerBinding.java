/*
 * Gives typed access to the five text views of one roster-player list row (jersey number, name,
 * position, height and weight), so row code fills them without repeated lookups. Both inflate
 * overloads build the row from its layout resource and hand the root to bind. bind finds every
 * required view under that root and returns one holder with final fields. If any view is absent,
 * bind stops at the first missing ID and throws with that ID's resource name, so a layout edit
 * that drops or renames an ID fails here instead of later.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

public final class ListItemRosterPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJerseyNumber;

  @NonNull
  public final TextView tvPlayerHeight;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPosition;

  @NonNull
  public final TextView tvPlayerWeight;

  private ListItemRosterPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJerseyNumber, @NonNull TextView tvPlayerHeight,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerPosition,
      @NonNull TextView tvPlayerWeight) {
    this.rootView = rootView;
    this.tvJerseyNumber = tvJerseyNumber;
    this.tvPlayerHeight = tvPlayerHeight;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPosition = tvPlayerPosition;
    this.tvPlayerWeight = tvPlayerWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRosterPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the row's root are not resolved against any
    // container, and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRosterPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row itself, not the parent; the
    // parent is used only to resolve layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_roster_player, parent, false);
    // When attachToParent is true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRosterPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found; lookups run in a fixed order, so only the first absent view is reported.
      id = R.id.tvJerseyNumber;
      TextView tvJerseyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJerseyNumber == null) {
        break missingId;
      }

      id = R.id.tvPlayerHeight;
      TextView tvPlayerHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerHeight == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerPosition;
      TextView tvPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPosition == null) {
        break missingId;
      }

      id = R.id.tvPlayerWeight;
      TextView tvPlayerWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerWeight == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ListItemRosterPlayerBinding((LinearLayout) rootView, tvJerseyNumber,
          tvPlayerHeight, tvPlayerName, tvPlayerPosition, tvPlayerWeight);
    }
    // Converts the numeric ID into its package:type/name form, for example
    // dalvilin.sportsnews:id/tvPlayerWeight when only the weight view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
