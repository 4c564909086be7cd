package app.alive.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class AppAliveWorkerTest {

    /**
     * The app/alive copy of the alive work is queued only by itself (AliveLauncher, through SyncScheduler). Queuing it
     * as SyncScheduler does stops at the worker's unique name: its class initialiser restores the name by an in-place
     * XOR over an emptied array (bytes[0] of an empty array), so nothing is queued.
     */
    @Test
    public void queuingStopsAtTheHiddenWorkName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        try {
            SyncScheduler.INSTANCE.enqueuePeriodic(0L);
            fail("the alive worker was queued");
        } catch (ExceptionInInitializerError e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ArrayIndexOutOfBoundsException);
            assertEquals(AppAliveWorker.class.getName(), e.getCause().getStackTrace()[0].getClassName());
        }
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(AppAliveWorker.class.getName()).get().isEmpty());
    }
}
