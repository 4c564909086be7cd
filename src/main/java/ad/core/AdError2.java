/*
 * Holds one ad error. The constructor takes the SDK's code and description plus the ad platform's
 * own code and message. The type, id, session id and platform fields are public and set
 * afterwards. toJson writes all eight values under fixed keys; the session id goes under "sid" and
 * the platform message under "platformMSG".
 */
package ad.core;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError2 {
    public String type;
    public int id;
    public String sessionId;
    public String platform;
    public String code;
    public String desc;
    public String platformCode;
    public String platformMsg;

    public AdError2(String code, String desc, String platformCode, String platformMsg) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("sid", sessionId);
            jsonObject.put("platform", platform);
            jsonObject.put("type", type);
            jsonObject.put("code", code);
            jsonObject.put("desc", desc);
            jsonObject.put("platformCode", platformCode);
            jsonObject.put("platformMSG", platformMsg);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws JSONException, so the caller gets an empty string instead
        // of JSON.
        return "";
    }
}
