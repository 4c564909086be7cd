package sdk.core.common.util.thread;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main thread, for work that must run there. */
public final class MainThreadHandler {
    public static final Handler MainHandler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }
}
