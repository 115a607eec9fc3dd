/*
 * Binds the fragment_remove_ads layout: a LinearLayout root holding one MaterialButton, btnBuyNow,
 * and three plain Button fields. The inflate overloads build the tree and hand it to bind, which
 * resolves the four buttons in turn. bind returns a binding only when all four are present;
 * otherwise it throws, naming the first absent id.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dalvilin.sportsnews.R;

public final class FragmentRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton rather than Button, so callers reach MaterialButton methods without
   * casting.
   */
  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final Button btnEnterCode;

  @NonNull
  public final Button btnRestorePurchase;

  private FragmentRemoveAdsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBuyNow, @NonNull Button btnContactUs,
      @NonNull Button btnEnterCode, @NonNull Button btnRestorePurchase) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnContactUs = btnContactUs;
    this.btnEnterCode = btnEnterCode;
    this.btnRestorePurchase = btnRestorePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the inflater return the layout root, which bind needs. When
    // attachment is requested, addView follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btnEnterCode is missing, btnBuyNow and btnContactUs are found and id becomes
    // R.id.btnEnterCode. The break then skips btnRestorePurchase, and the error names
    // btnEnterCode.
    missingId: {
      id = R.id.btnBuyNow;
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnEnterCode;
      Button btnEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCode == null) {
        break missingId;
      }

      id = R.id.btnRestorePurchase;
      Button btnRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchase == null) {
        break missingId;
      }

      // Runs only with all four buttons found; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentRemoveAdsBinding((LinearLayout) rootView, btnBuyNow, btnContactUs,
          btnEnterCode, btnRestorePurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
