package sdk.main.base.core.config;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/** The ad config (the "ConfigAD2" value): a JSON object read into its values by name. */
public class AdConfigParser extends adsdk.ads.base.service.AdViewHelper.AdConfigParser {

    public static AdConfigParser parse(String text) {
        AdConfigParser config = new AdConfigParser();
        readValues(text, config.values);
        return config;
    }

    /** Puts each top-level member of the JSON object [text] into [into] as text; nothing when it is not JSON. */
    static void readValues(String text, Map<String, String> into) {
        try {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                into.put(key, json.optString(key));
            }
        } catch (Exception e) {
            // not a JSON object: no values
        }
    }
}
