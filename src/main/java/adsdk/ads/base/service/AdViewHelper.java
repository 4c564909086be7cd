package adsdk.ads.base.service;

/** The ad views' layout settings, with the parser of the ad config that AdManagerHelper holds. */
public class AdViewHelper extends ad.sdk.base.app.config.AdViewHelper {

    /** The parsed ad config: its values by name. */
    public static class AdConfigParser {
        public final java.util.HashMap<String, String> values = new java.util.HashMap<>();
    }
}
