// Stand-in for Google Mobile Ads, which no registry serves: a native ad with plain text assets.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * Fixed text, never null, unlike the SDK's missing assets.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Advertisement";
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public String getPrice() {
        return "Free";
    }

    public String getCallToAction() {
        return "Open";
    }
}
