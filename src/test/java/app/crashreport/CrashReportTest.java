package app.crashreport;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.init.AppInitializer;

/**
 * The app's start module (app.init.AppInitializer, a ModuleCallbacks) run as the application runs its modules:
 * onCreate installs the crash handler as the JVM-wide default. An uncaught exception on a thread then reaches the
 * crash report: CrashLogger tries its log file (directory and file name are hidden strings, so the file is the
 * directory and nothing is written), LoggerFactory logs the error, and the handler that was there before gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    /** On a device the handler before the app's ends the process and never returns; this one records and unwinds. */
    static final class ProcessEnd extends Error {}

    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreDefaultHandler() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void uncaughtExceptionReachesTheCrashReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AppInitializer().onCreate(app);
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());

        List<Object[]> previous = new ArrayList<>();
        CrashLogger.INSTANCE.setDefaultHandler((t, e) -> {
            previous.add(new Object[]{t, e});
            throw new ProcessEnd();
        });
        RuntimeException boom = new RuntimeException("boom");
        Thread worker = new Thread(() -> { throw boom; }, "worker");
        worker.start();
        worker.join();

        assertTrue(ShadowLog.getLogsForTag("LoggerFactory").stream().anyMatch(l -> l.throwable == boom));
        assertSame(worker, previous.get(0)[0]);
        assertSame(boom, previous.get(0)[1]);
    }
}
