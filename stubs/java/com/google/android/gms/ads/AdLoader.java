// Stand-in for Google Mobile Ads, which no registry serves: loads plain native ads and hands them to the
// forNativeAd listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener listener;
    private int remaining;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** True until the last requested ad has been handed over. */
    public boolean isLoading() {
        return remaining > 0;
    }

    /** Delivers count ads, one listener call each, on the main thread. */
    public void loadAds(AdRequest request, int count) {
        remaining = count;
        new Handler(Looper.getMainLooper()).post(() -> {
            while (remaining > 0) {
                remaining--;
                if (listener != null) {
                    listener.onNativeAdLoaded(new NativeAd());
                }
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored here, so the SDK's failure and click events never arrive.
         */
        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
