// Stand-in for Google Mobile Ads, which no registry serves: the events of an ad shown full screen.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /**
     * Only dismissal exists here; the SDK's callback has more events.
     */
    public void onAdDismissedFullScreenContent() {
    }
}
