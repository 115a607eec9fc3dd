/*
 * Binds the fragment_news_sources layout, which has a FrameLayout root. It holds select-all and
 * clear-all buttons, a progress indicator, a FrameLayout progress container and a RecyclerView.
 * inflate builds the tree and calls bind. bind looks up the five children in a fixed order and
 * stops at the first missing one with a NullPointerException that names it; otherwise it returns
 * one immutable binding holding them. bind is public, so a tree inflated by other means can be
 * wrapped directly, provided its root is a FrameLayout.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.sportsnews.R;

public final class FragmentNewsSourcesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewsSourcesBinding(@NonNull FrameLayout rootView, @NonNull Button btnClearAll,
      @NonNull Button btnSelectAll, @NonNull CircularProgressIndicator progressBar,
      @NonNull FrameLayout progressLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnSelectAll = btnSelectAll;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attachment happens below when attachToParent is set, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSourcesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btnClearAll exists but btnSelectAll does not, id holds R.id.btnSelectAll at the
    // break and the message names btnSelectAll; progressBar, progressLayout and recyclerView are
    // never looked up.
    missingId: {
      id = R.id.btnClearAll;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      Button btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // Reached only when all five views were found; a root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new FragmentNewsSourcesBinding((FrameLayout) rootView, btnClearAll, btnSelectAll,
          progressBar, progressLayout, recyclerView);
    }
    // Turns the failed id into its full resource name for the message; this runs only on the error
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
