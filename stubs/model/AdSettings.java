// Stand-in for the maker's ad-settings library (not served here): the settings a server returns.
package model;

public class AdSettings {
    private int provider;
    private String adName;

    public int getProvider() {
        return provider;
    }

    public String getAdName() {
        return adName;
    }
}
