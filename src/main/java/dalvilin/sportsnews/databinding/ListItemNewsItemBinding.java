/*
 * Binds one news list row: inflate builds R.layout.list_item_news_item without attaching,
 * optionally adds it to the parent, and bind collects six children under a LinearLayout root.
 * iconUnread and layoutThumbnail are both MaterialCardView, ivThumbnail is an ImageView, and the
 * date, source and title are TextViews. Lookups stop at the first absent id and throw, so a
 * binding either has every reference or is not created.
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

public final class ListItemNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a MaterialCardView, so the layout must use that class for this id or bind fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public final MaterialCardView iconUnread;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * A second MaterialCardView, separate from iconUnread; each is found only by its own id, so
   * swapping the two ids in the layout would not be caught, since the types match.
   */
  @NonNull
  public final MaterialCardView layoutThumbnail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  private ListItemNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView iconUnread, @NonNull ImageView ivThumbnail,
      @NonNull MaterialCardView layoutThumbnail, @NonNull TextView tvDate,
      @NonNull TextView tvSource, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconUnread = iconUnread;
    this.ivThumbnail = ivThumbnail;
    this.layoutThumbnail = layoutThumbnail;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; any real attaching happens below through addView.
    View root = inflater.inflate(R.layout.list_item_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    // The order is iconUnread, ivThumbnail, layoutThumbnail, tvDate, tvSource, tvTitle; the first
    // one absent is the one reported.
    missingId: {
      id = R.id.iconUnread;
      MaterialCardView iconUnread = ViewBindings.findChildViewById(rootView, id);
      if (iconUnread == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layoutThumbnail;
      MaterialCardView layoutThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout means the row's root must be a LinearLayout.
      return new ListItemNewsItemBinding((LinearLayout) rootView, iconUnread, ivThumbnail,
          layoutThumbnail, tvDate, tvSource, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
