// Stand-in for the maker's ad-settings library (not served here): there is no ad-settings server,
// so fetchAdSettings returns no settings.
package adsettings;

import android.content.Context;

import java.util.Map;

import model.AdSettings;

public class AdSettingsManager {
    private static AdSettingsManager instance;

    public static synchronized AdSettingsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdSettingsManager();
        }
        return instance;
    }

    public AdSettings fetchAdSettings(Map<String, String> params) {
        return null;
    }
}
