// Stand-in for the maker's ad-settings library (not served here): the base Application class.
package base;

public class BaseApplication extends android.app.Application {
}
