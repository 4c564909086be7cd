package ad.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The ad layer's log and view helpers: logging under a tag, dp/px conversion, reading an asset as
 * text, and taking a view out of its parent. The other AdLog and CommonUtils names of the ad layer
 * are subclasses of this one.
 */
public class AdLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    /** Releases an ad view: clears it and takes it out of its parent. */
    public static void release(View view) {
        destroyView(view);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        w(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        w(tag, msg);
    }

    public static void logE(String tag, String msg) {
        e(tag, msg);
    }

    /** Logs each entry of an ad's parameters. */
    public static void dumpMap(Map<String, String> map) {
        if (map == null) return;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            d("ad-params", entry.getKey() + " = " + entry.getValue());
        }
    }

    public static void logParams(Map<String, String> map) {
        dumpMap(map);
    }

    /** The text of an asset file, or "" when it cannot be read. */
    public static String readAsset(String name, Context context) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether the screen is in portrait (taller than wide, or set portrait). */
    public static boolean isScreenPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void hideView(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    /** Takes the view out of its parent, if it has one. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeView(View view) {
        removeFromParent(view);
    }

    /** Clears a view group's children and takes it out of its parent. */
    public static void destroyView(View view) {
        if (view == null) return;
        if (view instanceof ViewGroup) ((ViewGroup) view).removeAllViews();
        removeFromParent(view);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    public static void logVerbose(String tag, String msg) {
        v(tag, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void recycleView(View view) {
        destroyView(view);
    }

    public static void recycle(View view) {
        destroyView(view);
    }

    public static boolean isPortrait(Context context) {
        return isScreenPortrait(context);
    }

    public static boolean isLandscapeScreen(Context context) {
        return !isScreenPortrait(context);
    }

    /** A slot parameter, or "" when the slot has none. */
    public static String getParam(Map<String, String> params, String key) {
        String value = params == null ? null : params.get(key);
        return value == null ? "" : value;
    }

    /** An ad event (group, name, value); the analytics SDK is not started here, so it is logged. */
    public static void reportEvent(String group, String name, int value) {
        d("ad-event", group + " " + name + " " + value);
    }

    /** Appends the text to the file (made with its folders); a failed write is logged. */
    public static void writeFile(String path, String text) {
        java.io.File file = new java.io.File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (java.io.FileWriter out = new java.io.FileWriter(file, true)) {
            out.write(text);
        } catch (java.io.IOException e) {
            e("ad-log", "write " + path + " failed: " + e.getMessage());
        }
    }

    /** Saves an int in the app's preferences file of that name. */
    public static void saveInt(String file, String key, int value) {
        Context context = ad.core.AdManager2.getManager().application;
        if (context != null) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        }
    }

    /** An int from the app's preferences file of that name, or the default. */
    public static int getInt(String file, String key, int defaultValue) {
        Context context = ad.core.AdManager2.getManager().application;
        if (context == null) return defaultValue;
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Whether this runs in the app's main process (the one named after the package). */
    public static boolean isMainProcess(Context context) {
        String name = android.os.Build.VERSION.SDK_INT >= 28 ? android.app.Application.getProcessName() : null;
        if (name == null) {
            android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (android.app.ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == android.os.Process.myPid()) name = info.processName;
                }
            }
        }
        return name == null || name.equals(context.getPackageName());
    }
}
