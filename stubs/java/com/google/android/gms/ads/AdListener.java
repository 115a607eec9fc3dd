// Stand-in for Google Mobile Ads, which no registry serves: the ad events a loader reports; this stand-in never fails.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only load failure exists here; the SDK's listener has more events.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
