package adlib.headline.mediation;

/**
 * Stands in for the GroMore (com.bytedance.msdk) mediation module's splash: no mediation here, so no splash is
 * shown and none holds the back key.
 */
public class SplashManager {
    private static final SplashManager INSTANCE = new SplashManager();

    /** Whether a shown splash takes the back key (none is shown). */
    public boolean backPressed;

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public void showSplash(String type, String subType, String splash) {
    }
}
