/*
 * Returns the ad unit id string resource for a numeric code through one shared instance.
 */
package tools;

import android.content.Context;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;

/**
 * Ad unit ids by code: 1992 interstitial, 1993 rewarded, 1995 banner.
 */
public class AdUnitIds {
    public static final AdUnitIds instance = new AdUnitIds();

    public String getAdUnitId(Context context, int code) {
        switch (code) {
            case 1992:
                return context.getString(R.string.interstital_id);
            case 1993:
                return context.getString(R.string.rewarded_id);
            case 1995:
                return context.getString(R.string.banner);
            default:
                // Any other code gets an empty string instead of an id.
                return "";
        }
    }
}
