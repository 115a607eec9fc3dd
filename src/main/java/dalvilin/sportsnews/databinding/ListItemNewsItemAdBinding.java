/*
 * Binds the ad list item inflated from R.layout.list_item_news_item_ad, whose FrameLayout root
 * holds a GoogleNativeAdView. bind looks up only that one child; the container field is the root
 * itself, so each instance holds the root twice, as rootView and as layoutAdContainer.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;
import dalvilin.sportsnews.views.GoogleNativeAdView;

public final class ListItemNewsItemAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GoogleNativeAdView googleNativeAdView;

  /**
   * The same object as rootView, exposed publicly because rootView is private and getRoot is the
   * only other way to reach it.
   */
  @NonNull
  public final FrameLayout layoutAdContainer;

  private ListItemNewsItemAdBinding(@NonNull FrameLayout rootView,
      @NonNull GoogleNativeAdView googleNativeAdView,
      @NonNull FrameLayout layoutAdContainer) {
    this.rootView = rootView;
    this.googleNativeAdView = googleNativeAdView;
    this.layoutAdContainer = layoutAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_news_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsItemAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      // The ad view is the only lookup, so it is the only id that can appear in the missing-view
      // message.
      id = R.id.googleNativeAdView;
      GoogleNativeAdView googleNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (googleNativeAdView == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup, so it can never be missing; a root that is
      // not a FrameLayout fails with ClassCastException here.
      FrameLayout layoutAdContainer = (FrameLayout) rootView;

      return new ListItemNewsItemAdBinding((FrameLayout) rootView, googleNativeAdView,
          layoutAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
