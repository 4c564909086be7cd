package sdk.main.base.core.config;

import java.util.HashMap;

/** The MM channel config (the "MMChnl" value): a JSON object read into its values by name. */
public class NativeAdData2 {
    public final HashMap<String, String> values = new HashMap<>();

    /** The value named [key], or [fallback] when the config has none. */
    public String getString(String key, String fallback) {
        String value = values.get(key);
        return value != null ? value : fallback;
    }

    public static NativeAdData2 parse(String text) {
        NativeAdData2 config = new NativeAdData2();
        AdConfigParser.readValues(text, config.values);
        return config;
    }
}
