/*
 * Platform settings held as a string map that may be null; getAppId returns an empty string when
 * the map or its "appid" entry is missing.
 */
package ad.core;

import java.util.HashMap;

/**
 * 平台配置（包括账号等基本信息）
 */
public class AdConfig {

    public HashMap<String, String> params = null;
    public String getAppId() {
        String value = null;
        if (this.params != null) {
            value = this.params.get("appid");
        }

        if (value == null) {
            return "";
        }
        return value;
    }


}
