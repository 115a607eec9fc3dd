/*
 * Wraps an inflated activity_schedule tree and holds its five required views as final fields.
 * Either inflate method creates the tree and passes its root to bind. bind finds each id below the
 * root in a fixed order and builds the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

/**
 * Binds activity_schedule: the month selector (a LinearLayout holding monthsRecyclerView) above
 * the schedule WebView and its FrameLayout progressLayout, all required.
 */
public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMonthsSelector;

  /**
   * Nested in layoutMonthsSelector, yet still found through the root, because the search covers
   * every level below it.
   */
  @NonNull
  public final RecyclerView monthsRecyclerView;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind constructs a binding, after each lookup has succeeded.
   */
  private ActivityScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMonthsSelector, @NonNull RecyclerView monthsRecyclerView,
      @NonNull FrameLayout progressLayout, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutMonthsSelector = layoutMonthsSelector;
    this.monthsRecyclerView = monthsRecyclerView;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind needs, and
    // not parent.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks layoutMonthsSelector first, then monthsRecyclerView, progressLayout, toolbar and
   * webView. If both list views were absent, only layoutMonthsSelector would be named.
   */
  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.layoutMonthsSelector;
      LinearLayout layoutMonthsSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthsSelector == null) {
        break missingId;
      }

      id = R.id.monthsRecyclerView;
      RecyclerView monthsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthsRecyclerView == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityScheduleBinding((LinearLayout) rootView, layoutMonthsSelector,
          monthsRecyclerView, progressLayout, toolbar, webView);
    }
    // The exception text carries the resource name, for example dalvilin.sportsnews:id/toolbar,
    // instead of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
