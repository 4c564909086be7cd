package ad.sdk.base.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

/**
 * The ad layer's main-thread handler: runs or posts work on the main looper, and measures the
 * screen. The other MainThreadHandler, AppHandler, MainHandler and UiThread names of the ad layer
 * are subclasses of this one.
 */
public class MainThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler INSTANCE = handler;
    public static final Handler mainHandler = handler;
    public static final Handler MainHandler = handler;

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        runOnMain(task);
    }

    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new ScreenSize(dm.widthPixels, dm.heightPixels);
    }
}
