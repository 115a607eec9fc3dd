// Stand-in for Google Mobile Ads, which no registry serves: the error a failed load reports.
package com.google.android.gms.ads;

/**
 * Empty here; the SDK's error carries a code and message.
 */
public class LoadAdError {
}
