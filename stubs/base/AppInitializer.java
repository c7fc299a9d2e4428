// Stand-in for the maker's ad-settings library (not served here): start-up of the library,
// which has nothing to set up without its server.
package base;

import android.content.Context;

public class AppInitializer {
    public static void initialize(Context context) {
    }
}
