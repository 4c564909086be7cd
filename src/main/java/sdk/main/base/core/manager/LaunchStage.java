package sdk.main.base.core.manager;

import android.os.SystemClock;

/** Marks how far the app's launch has come (0: base context attached, 1: application created), with the time of each mark. */
public final class LaunchStage {
    public static int stage = -1;
    public static final long[] times = new long[2];

    private LaunchStage() {
    }

    public static void mark(int reached) {
        stage = reached;
        if (reached >= 0 && reached < times.length) times[reached] = SystemClock.elapsedRealtime();
    }
}
