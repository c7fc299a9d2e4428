/*
 * Ad listener for momsecondActivity: when the interstitial closes, it asks the activity to load
 * the next one, hides the activity's hemoji view and starts momfoldActivity.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.momfoldActivity;

class momsecondActivityAdListener extends AdListener {

    final momsecondActivity activity;

    momsecondActivityAdListener(momsecondActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        activity.requestNewInterstitial();
        activity.hemoji.setVisibility(View.GONE);
        activity.startActivity(new Intent(activity.getBaseContext(), momfoldActivity.class));
    }

}
