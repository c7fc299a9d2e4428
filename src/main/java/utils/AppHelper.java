/*
 * Gives the screens one place for toasts, ad requests, a connectivity check and a record of
 * unlocked items. Toasts and ad requests are handed to Util. The network state is read from the
 * system ConnectivityManager. Unlocks are boolean flags in the private "unlocked_items"
 * preferences file: unlock writes them and isUnlocked reads them.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.Util;
import com.google.android.gms.ads.AdRequest;

/*
 * messages, network state, unlocked items and ad requests for the screens
 */
public class AppHelper {
    /**
     * Used for system services and for each Util that showMessage builds.
     */
    private final Context context;
    private final SharedPreferences preferences;

    public AppHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("unlocked_items", Context.MODE_PRIVATE);
    }

    public static AdRequest buildAdRequest() {
        return Util.getAdRequest();
    }

    public void showMessage(String message) {
        new Util(context).toast(message);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the system returns null, and that reads as unavailable, not as an
        // error.
        return info != null && info.isConnected();
    }

    /**
     * Kept until the app data is cleared; only a reward calls it.
     */
    public void unlock(int index) {
        // Index 3 is stored under the key "unlocked_3". apply writes to disk later, but an
        // isUnlocked call straight after already sees true from the in-memory copy.
        preferences.edit().putBoolean("unlocked_" + index, true).apply();
    }

    public boolean isUnlocked(int index) {
        // Any index that was never unlocked reads false, including negative ones.
        return preferences.getBoolean("unlocked_" + index, false);
    }
}
