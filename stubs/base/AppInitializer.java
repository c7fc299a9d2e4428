// Stand-in for the maker's ad-settings library (not served here): start-up of the library,
// which only keeps the application context.
package base;

import android.content.Context;

public class AppInitializer {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
