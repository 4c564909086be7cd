package app.core;

import app.start.StartProgram;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import com.app.core.network.monitor.NetworkScheduler;
import com.app.core.network.monitor.status.NetworkStatus;
import com.mc.cpyr.lib_common.http.NetworkUpdate;

@RunWith(RobolectricTestRunner.class)
public class NetworkUpdateTest {

    /** WorkManager runs the scheduled network check: it records the network's state and schedules the next check. */
    @Test
    public void networkCheckRunsUnderWorkManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what androidx.startup's WorkManagerInitializer does at the program's start
        StartProgram.resetWorkManager();
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        NetworkScheduler.schedule(0);

        WorkManager wm = WorkManager.getInstance(app);
        List<WorkInfo> infos = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            infos = wm.getWorkInfosByTag(NetworkUpdate.class.getName()).get();
            if (infos.size() >= 2 && infos.stream().anyMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED)) break;
        }
        assertTrue("the check ran: " + infos, infos.stream().anyMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED));
        assertTrue("the next check is scheduled: " + infos, infos.stream().anyMatch(w -> w.getState() == WorkInfo.State.ENQUEUED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(NetworkStatus.getConnected().getValue());
        assertEquals(NetworkStatus.isConnected(), NetworkStatus.getConnected().getValue());
    }
}
