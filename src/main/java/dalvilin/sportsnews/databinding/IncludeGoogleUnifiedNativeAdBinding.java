/*
 * Binds the native ad layout: inflate builds the tree from
 * R.layout.include_google_unified_native_ad and hands the root to bind, which looks up the media
 * view, the call-to-action button and five text views by id. The root must itself be a
 * NativeAdView, and it is stored twice, as the private root returned by getRoot and as the public
 * googleNativeAdView field, so both give the same object. A missing child stops bind with a
 * NullPointerException naming that child's resource.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import dalvilin.sportsnews.R;

public final class IncludeGoogleUnifiedNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final MaterialButton btnCallToAction;

  @NonNull
  public final NativeAdView googleNativeAdView;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdHeadline;

  @NonNull
  public final TextView tvAdLogo;

  @NonNull
  public final TextView tvAdPrice;

  @NonNull
  public final TextView tvAdvertiser;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field holds null.
   */
  private IncludeGoogleUnifiedNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull MediaView adMediaView, @NonNull MaterialButton btnCallToAction,
      @NonNull NativeAdView googleNativeAdView, @NonNull TextView tvAdBody,
      @NonNull TextView tvAdHeadline, @NonNull TextView tvAdLogo, @NonNull TextView tvAdPrice,
      @NonNull TextView tvAdvertiser) {
    this.rootView = rootView;
    this.adMediaView = adMediaView;
    this.btnCallToAction = btnCallToAction;
    this.googleNativeAdView = googleNativeAdView;
    this.tvAdBody = tvAdBody;
    this.tvAdHeadline = tvAdHeadline;
    this.tvAdLogo = tvAdLogo;
    this.tvAdPrice = tvAdPrice;
    this.tvAdvertiser = tvAdvertiser;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoogleUnifiedNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoogleUnifiedNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens in the separate addView
    // step.
    View root = inflater.inflate(R.layout.include_google_unified_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoogleUnifiedNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Lookups run in a fixed order and the first failure wins: if both tvAdBody and tvAdPrice are
    // absent, the break happens at tvAdBody and only its name is reported.
    missingId: {
      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.btnCallToAction;
      MaterialButton btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      // No lookup here, because the ad view is the root itself. The cast sits after the first two
      // lookups, so a missing adMediaView or btnCallToAction is reported before a root of another
      // type throws ClassCastException.
      NativeAdView googleNativeAdView = (NativeAdView) rootView;

      id = R.id.tvAdBody;
      TextView tvAdBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBody == null) {
        break missingId;
      }

      id = R.id.tvAdHeadline;
      TextView tvAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeadline == null) {
        break missingId;
      }

      id = R.id.tvAdLogo;
      TextView tvAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLogo == null) {
        break missingId;
      }

      id = R.id.tvAdPrice;
      TextView tvAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPrice == null) {
        break missingId;
      }

      id = R.id.tvAdvertiser;
      TextView tvAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiser == null) {
        break missingId;
      }

      return new IncludeGoogleUnifiedNativeAdBinding((NativeAdView) rootView, adMediaView,
          btnCallToAction, googleNativeAdView, tvAdBody, tvAdHeadline, tvAdLogo, tvAdPrice,
          tvAdvertiser);
    }
    // id still holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
