package tools;

import android.content.Context;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;

/**
 * The ad unit of each ad place, by the code the screens pass.
 */
public class AdUnitIds {
    public static final AdUnitIds instance = new AdUnitIds();
    /** The same object under the name FilterActivityColl calls it by. */
    public static final AdUnitIds Companion = instance;

    /** 1992 interstitial, 1993 rewarded, 1995 banner; null for any other code. */
    public String getAdUnitId(Context context, int code) {
        switch (code) {
            case 1992:
                return context.getString(R.string.interstital_id);
            case 1993:
                return context.getString(R.string.rewarded_id);
            case 1995:
                return context.getString(R.string.banner);
            default:
                return null;
        }
    }
}
