// Stand-in for the maker's ad-settings library (not served here): chooses the ad provider. With no
// settings server the provider stays 0, the default ad unit.
package ads;

import com.google.android.gms.ads.AdRequest;

public class AdProviderManager {
    private static int adProvider;

    public static boolean isProviderAvailable(int provider) {
        return provider == adProvider;
    }

    public static int getAdProvider() {
        return adProvider;
    }

    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
}
