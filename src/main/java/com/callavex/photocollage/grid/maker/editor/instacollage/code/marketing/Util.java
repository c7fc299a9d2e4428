/*
 * Holds the context that one screen passes in, and at most one loading dialog per instance. The
 * instance methods log a screen_view analytics event with the screen name, show or hide the
 * dialog, toast, and fill an ad slot. The static helpers size an adaptive banner, build a plain ad
 * request and test a list.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * Helpers shared by the screens: analytics events, the loading dialog, toasts and ad requests.
 */
public class Util {
    private final Context context;
    /**
     * Null whenever no dialog is shown. hideLoading always clears it.
     */
    private ProgressDialog loading;

    public Util(Context context) {
        this.context = context;
    }

    public void logFirebaseEvent(String screen) {
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle);
    }

    public void showLoading(String message) {
        // Dismisses any dialog this instance still shows, so repeated calls never stack dialogs.
        hideLoading();
        loading = new ProgressDialog(context);
        loading.setMessage(message);
        // Not cancelable, so only hideLoading closes it.
        loading.setCancelable(false);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    public void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** An adaptive banner as wide as the screen. */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        // The adaptive size takes a width in dp. For example, 1080 pixels at density 2.625 gives
        // 411.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static boolean isListNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** Puts a fresh ad view into the slot, replacing the one shown before. */
    public void refreshUnifiedAd(Activity activity, RelativeLayout slot, String placement) {
        // Emptying the slot first keeps only one ad view in it.
        slot.removeAllViews();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner));
        // This slot uses a fixed medium rectangle, not the adaptive size from getAdSize.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // The placement rides along as the view's tag.
        adView.setTag(placement);
        slot.addView(adView);
        adView.loadAd(getAdRequest());
    }
}
