package app.sdk.config.data.debug;

/**
 * The ad layer's debug settings: in debug mode an ad's show is also written to a file named after its
 * position. Off unless the app turns it on.
 */
public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();
    public boolean debugMode;

    public static AdConfig getConfig() {
        return INSTANCE;
    }
}
