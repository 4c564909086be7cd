package ad.common.base.util.android.helper;

import android.content.Context;
import android.view.View;

/** The ad layer's log and helpers (see ad.util.AdLog), under the name and method names the GDT template agent uses. */
public class AdLog extends ad.util.AdLog {
    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    public static int pxToDp(Context context, float px) {
        return px2dp(context, px);
    }

    public static void putInt(String file, String key, int value) {
        saveInt(file, key, value);
    }

    /** Clears the view group and takes it out of its parent. */
    public static void releaseView(View view) {
        destroyView(view);
    }
}
