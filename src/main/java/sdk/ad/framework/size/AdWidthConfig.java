/*
 * Holds the ad width in dp. It starts at 320 and is replaced by any nonzero width saved under
 * "yuans"/"yuansWidth".
 */
package sdk.ad.framework.size;

import sdk.common.core.platform.support.util.AdLog;

public class AdWidthConfig {

    public static int width = 320;


    /**
     * 得到广告宽度
     */
    public static int getWidth() {
        int yuansWidth = AdLog.getInt("yuans", "yuansWidth", 0);
        if (yuansWidth != 0) {
            width = yuansWidth;
        }
        return width;
    }
}
