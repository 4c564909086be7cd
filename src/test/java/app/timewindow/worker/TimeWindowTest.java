package app.timewindow.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.vellafen.api.manager.worker.ProxyWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class TimeWindowTest {

    /**
     * The time window's check (TimeABWorker) is queued through ProxyWorker as Disposable queues it: WorkManager runs
     * ProxyWorker, which makes the task from the class name it was handed and runs it; the task is not repeating,
     * so it ends SUCCEEDED and nothing is queued again. The check it hands on to (Disposable.refresh) stops at the
     * time window's hidden log prefix: Disposable cannot initialise (in-place XOR over an emptied array).
     */
    @Test
    public void timeWindowCheckRunsUnderProxyWorkerOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");

        ProxyWorker.Companion.schedule(TimeABWorker.class, 0L);
        WorkManager wm = WorkManager.getInstance(app);
        List<WorkInfo> infos = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            infos = wm.getWorkInfosForUniqueWork(TimeABWorker.class.getName()).get();
            if (infos.size() == 1 && infos.get(0).getState().isFinished()) break;
            Thread.sleep(100);
        }
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
        assertTrue(infos.get(0).getTags().contains(ProxyWorker.class.getName()));

        try {
            Disposable.INSTANCE.refresh();
            fail("Disposable initialised");
        } catch (ExceptionInInitializerError | NoClassDefFoundError e) {
            // ExceptionInInitializerError on first use (its cause: the XOR over the empty array); NoClassDefFoundError after
        }
    }
}
