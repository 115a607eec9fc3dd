// Stand-in for Google Mobile Ads, which no registry serves: native ad options; none are used.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
