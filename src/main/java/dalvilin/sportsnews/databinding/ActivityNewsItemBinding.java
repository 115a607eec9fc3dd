/*
 * Wraps an inflated activity_news_item tree and holds six views as final fields: two buttons, the
 * progress layout, the toolbar, the count text and the WebView. Inflation feeds the root into
 * bind, which checks each id in turn and returns a binding only when every view is present. The
 * first absent id becomes the text of a NullPointerException, and the fields never change after
 * construction.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

/**
 * Binds activity_news_item: the item's WebView under a toolbar, and the previous and next buttons
 * around the item count. Every field is required.
 */
public final class ActivityNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ActivityNewsItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull FrameLayout progressLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvItemCount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.tvItemCount = tvItemCount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, while parent, if
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_news_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in field order. If tvItemCount and webView were both missing, tvItemCount would
   * be the one reported, since the search stops at the first null.
   */
  @NonNull
  public static ActivityNewsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // any other type.
      return new ActivityNewsItemBinding((LinearLayout) rootView, btnNext, btnPrevious,
          progressLayout, toolbar, tvItemCount, webView);
    }
    // getResourceName turns the int id into package:type/entry text, such as
    // dalvilin.sportsnews:id/webView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
