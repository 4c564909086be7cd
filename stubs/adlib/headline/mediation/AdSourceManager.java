package adlib.headline.mediation;

/**
 * Stands in for the GroMore (com.bytedance.msdk) mediation module's ad-source set-up: no mediation SDK is started
 * with the source (the platform's app id).
 */
public class AdSourceManager {
    private static final AdSourceManager INSTANCE = new AdSourceManager();

    public static AdSourceManager getInstance() {
        return INSTANCE;
    }

    public void loadSource(String source) {
    }
}
