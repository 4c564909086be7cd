package ad.sdk.platform.data.splash;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash ad config: groups (by name) of items, each naming an ad code, its platform (agent),
 * its source id and its eCPM. Read from JSON of the form
 * {"groups":[{"name":"...","items":[{"code":"...","agent":"...","sid":"...","ecpm":0}]}]}.
 */
public class SplashConfig {
    public final List<Group> groups = new ArrayList<>();
    /** True when the text parsed and named at least one group. */
    public boolean valid;

    public static class Group {
        public String name = "";
        public final List<Item> items = new ArrayList<>();
    }

    public static class Item {
        public String code = "";
        public String agent = "";
        public String sid = "";
        public int ecpm;
    }

    /** The config in the text, or null when there is no text or it is not such JSON. */
    public static SplashConfig parse(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            JSONArray groups = new JSONObject(text).optJSONArray("groups");
            SplashConfig config = new SplashConfig();
            if (groups != null) {
                for (int i = 0; i < groups.length(); i++) {
                    JSONObject g = groups.getJSONObject(i);
                    Group group = new Group();
                    group.name = g.optString("name");
                    JSONArray items = g.optJSONArray("items");
                    if (items != null) {
                        for (int j = 0; j < items.length(); j++) {
                            JSONObject it = items.getJSONObject(j);
                            Item item = new Item();
                            item.code = it.optString("code");
                            item.agent = it.optString("agent");
                            item.sid = it.optString("sid");
                            item.ecpm = it.optInt("ecpm");
                            group.items.add(item);
                        }
                    }
                    config.groups.add(group);
                }
            }
            config.valid = !config.groups.isEmpty();
            return config;
        } catch (Exception e) {
            return null;
        }
    }
}
