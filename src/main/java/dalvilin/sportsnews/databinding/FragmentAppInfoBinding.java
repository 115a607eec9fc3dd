/*
 * Binds the fragment_app_info layout: two buttons, a version text view and a WebView under a
 * LinearLayout root. The inflate overloads produce the view tree and pass it to bind, which
 * resolves the four children in a set order. bind then builds the immutable binding, or throws at
 * the first child it cannot find. The fields are public and final, so callers read the views
 * directly and cannot reassign them.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

public final class FragmentAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final Button btnRateApp;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final WebView webView;

  private FragmentAppInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnContactUs,
      @NonNull Button btnRateApp, @NonNull TextView tvVersionInfo, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnRateApp = btnRateApp;
    this.tvVersionInfo = tvVersionInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with both buttons present and tvVersionInfo absent, the break fires with id set to
    // R.id.tvVersionInfo, so webView is never looked up.
    missingId: {
      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      Button btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the cast fails with ClassCastException
      // if the inflated root is not a LinearLayout.
      return new FragmentAppInfoBinding((LinearLayout) rootView, btnContactUs, btnRateApp,
          tvVersionInfo, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: dalvilin.sportsnews:id/btnRateApp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
