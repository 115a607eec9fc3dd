/*
 * Wraps an inflated activity_select_team tree and holds its six required views as final fields.
 * The inflate methods create the tree and call bind on its root. bind searches below the root for
 * each id in order and returns a binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id, and no partial binding is ever returned.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

/**
 * Binds activity_select_team. The cancel and save buttons sit inside the toolbar and are found
 * there like any other child; the two conference labels head the teams list.
 */
public final class ActivitySelectTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConference1;

  @NonNull
  public final TextView tvConference2;

  /**
   * Private; bind calls it only once every view is known to be non-null.
   */
  private ActivitySelectTeamBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvConference1, @NonNull TextView tvConference2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvConference1 = tvConference1;
    this.tvConference2 = tvConference2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root rather than
    // parent. Attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_select_team, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnCancel is checked first and tvConference2 last. With both conference labels missing, the
   * message names tvConference1.
   */
  @NonNull
  public static ActivitySelectTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.tvConference1;
      TextView tvConference1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConference1 == null) {
        break missingId;
      }

      id = R.id.tvConference2;
      TextView tvConference2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConference2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is reached only after
      // all six lookups succeed.
      return new ActivitySelectTeamBinding((LinearLayout) rootView, btnCancel, btnSave,
          recyclerView, toolbar, tvConference1, tvConference2);
    }
    // getResourceName yields package:type/entry text, such as dalvilin.sportsnews:id/btnSave, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
