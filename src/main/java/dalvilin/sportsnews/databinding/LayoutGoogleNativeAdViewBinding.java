/*
 * Wraps the root of R.layout.layout_google_native_ad_view in a holder that exposes only that root.
 * bind looks up no children and just casts the root to FrameLayout, so it cannot fail over a
 * missing child view.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalvilin.sportsnews.R;

public final class LayoutGoogleNativeAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutGoogleNativeAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_google_native_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleNativeAdViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the parameter, before the cast; a
    // non-null root of another type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGoogleNativeAdViewBinding((FrameLayout) rootView);
  }
}
