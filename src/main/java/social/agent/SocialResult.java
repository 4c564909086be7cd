/*
 * Holds a numeric result code and a reason text, and copies both into a string map.
 */
package social.agent;

import java.util.HashMap;

public class SocialResult {
    public int retCode = 0;
    public String reason = "";
    public void fillMap(HashMap<String, String> map){
        // Writes the keys retCode and reason, replacing existing entries; for example, code 2 is
        // stored as "2".
        map.put("retCode", String.valueOf(retCode));

        map.put("reason", reason);
    }
}
