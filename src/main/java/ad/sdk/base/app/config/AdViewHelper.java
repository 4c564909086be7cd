package ad.sdk.base.app.config;

/** The ad views' layout settings: mode 0 puts banners at half the screen's longer side. */
public class AdViewHelper {
    private static final AdViewHelper INSTANCE = new AdViewHelper();

    public int mode = 1;

    public static AdViewHelper getInstance() {
        return INSTANCE;
    }
}
