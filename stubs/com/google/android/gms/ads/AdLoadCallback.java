// Stand-in for Google Mobile Ads (play-services-ads, not served here): ads never fill.
package com.google.android.gms.ads;

/**
 * There is no onAdFailedToLoad here, unlike the library's callback, so a failed load is never
 * reported.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }
}
