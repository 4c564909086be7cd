package app.cache.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import java.util.UUID;

import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class ConfigRefreshPolicyTest {

    /**
     * The app-version refresh (AppVersionsWorker) runs under ProxyWorker as WorkManager runs a task: never run
     * before, it asks the config flow for the app versions; the build has no config server client (its address is
     * a hidden string), so the request fails, no run time is kept, and the task queues itself again for its interval.
     */
    @Test
    public void appVersionsRefreshFailsWithoutServerAndQueuesAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");

        ProxyWorker.Companion.schedule(AppVersionsWorker.class, 0L);
        WorkManager wm = WorkManager.getInstance(app);
        String name = AppVersionsWorker.class.getName();
        UUID first = wm.getWorkInfosForUniqueWork(name).get().get(0).getId();
        List<WorkInfo> infos = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            infos = wm.getWorkInfosForUniqueWork(name).get();
            if (infos.size() == 1 && !infos.get(0).getId().equals(first)) break;
            Thread.sleep(100);
        }
        assertEquals(1, infos.size());
        assertNotEquals(first, infos.get(0).getId());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        assertEquals(0L, new AppVersionsWorker().getLastRunTime());
    }
}
