package adsdk.ads.base.config.settings;

import java.util.HashMap;
import java.util.Map;

/** The ad layer's settings by name (e.g. "wbADFiles", the asset folder of the platform files). */
public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();
    private final Map<String, String> values = new HashMap<>();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /** The setting's value, or "" when it is not set. */
    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }
}
