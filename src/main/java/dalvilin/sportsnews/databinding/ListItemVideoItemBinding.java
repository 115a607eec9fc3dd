/*
 * Gives typed access to the views of one video list row: a thumbnail image, a play-button image,
 * and text views for the title, description and publication date. Both inflate overloads build the
 * row from its layout resource and pass the root to bind. bind resolves all five required views
 * under that root and returns a holder whose fields are final. If any view is absent, bind throws,
 * naming the first ID it could not find. A successfully built binding therefore never exposes a
 * null view.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

public final class ListItemVideoItemBinding implements ViewBinding {
  /**
   * The row's root, typed as a ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The play control is an ImageView, not a Button, so a view at this ID that is not an ImageView
   * fails the lookup's cast.
   */
  @NonNull
  public final ImageView btnPlayVideo;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final TextView tvVideoDescription;

  @NonNull
  public final TextView tvVideoTitle;

  private ListItemVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPlayVideo, @NonNull ImageView ivVideoThumbnail,
      @NonNull TextView tvPubDate, @NonNull TextView tvVideoDescription,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnPlayVideo = btnPlayVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvPubDate = tvPubDate;
    this.tvVideoDescription = tvVideoDescription;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the row's root are not resolved and the row stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row itself, which bind requires.
    // The parent is used only for layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.list_item_video_item, parent, false);
    // When attachToParent is true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it identifies the view that was
      // missing. Lookups run in a fixed order, so only the first missing view is reported.
      id = R.id.btnPlayVideo;
      ImageView btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoThumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tvPubDate;
      TextView tvPubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPubDate == null) {
        break missingId;
      }

      id = R.id.tvVideoDescription;
      TextView tvVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new ListItemVideoItemBinding((ConstraintLayout) rootView, btnPlayVideo, ivVideoThumbnail,
          tvPubDate, tvVideoDescription, tvVideoTitle);
    }
    // Produces the package:type/name form used in the message, for example
    // dalvilin.sportsnews:id/tvPubDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
