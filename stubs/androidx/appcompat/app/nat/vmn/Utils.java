package androidx.appcompat.app.nat.vmn;

import android.os.SystemClock;

/**
 * Stand-in for the device and app facts of the native ad SDK (its Java part, Utils): clock time, the
 * ad flag, and the app's ids. No SDK is set up here, so ids are empty and the ad flag is on (1), which
 * lets the app ask the ad layer, whose native side answers with no fill.
 */
public class Utils {
    /** The SDK's debug level, as the app passes it on from its settings. */
    public static int debugLevel;

    public static void setDB(int level) {
        debugLevel = level;
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static int getAFlag() {
        return 1;
    }

    /** The app's package name (from the app's context). */
    public static String get_package_name() {
        return sdk.core.common.app.manager.AppInitializer.getInstance().getContext().getPackageName();
    }

    public static String get_prjid() {
        return "";
    }

    public static String get_appid() {
        return "";
    }

    public static String get_appkey() {
        return "";
    }

    public static String get_lsn() {
        return "";
    }

    /** The app's name and version, the device's fixed id and the SDK's channel lsn: none is set up here. */
    public static String get_appname() {
        return "";
    }

    public static String get_app_ver() {
        return "";
    }

    public static String get_fixImei() {
        return "";
    }

    public static String get_c_lsn() {
        return "";
    }

    public static String getBuyChannel2() {
        return "";
    }

    public static String getBuyChannel() {
        return "";
    }

    public static int get_net_state() {
        return 1;
    }

    public static String get_imsi() {
        return "";
    }

    public static String get_imei() {
        return "";
    }

    /** The app's folder on external storage (its external files folder), or "" when there is none. */
    public static String get_ext_path() {
        java.io.File dir = sdk.core.common.app.manager.AppInitializer.getInstance().getContext().getExternalFilesDir(null);
        return dir == null ? "" : dir.getAbsolutePath();
    }

    public static String get_androidid() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }

    /** The install channel: none is set up here. */
    public static String getChannel() {
        return "";
    }

    /** Would fetch the second buy channel later; there is no attribution service here, so it stays empty. */
    public static void delaySetBuyChannel2() {
    }
}
