// Stand-in for Google Mobile Ads (play-services-ads, not served here): ads never fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // There is no ad network: initialization completes at once.
        if (listener != null) {
            listener.onInitializationComplete(new com.google.android.gms.ads.initialization.InitializationStatus());
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // No ad requests are sent, so the configuration has nothing to apply to.
    }
}
