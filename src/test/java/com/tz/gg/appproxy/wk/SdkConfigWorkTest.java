package com.tz.gg.appproxy.wk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.app.proxy.config.store.UpdateRecord;

import core.app.config.state.SettingsHolder;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigWorkTest {
    private Application app;
    private WorkManager wm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        wm = WorkManager.getInstance(app);
    }

    /** The periodic sync asks for the config (its server's address is hidden, so the request fails) and queues its next run. */
    @Test
    public void mmcSyncRefreshesAndQueuesNext() throws Exception {
        wm.enqueue(OneTimeWorkRequest.from(SdkMMCWork.class));
        assertNotNull(awaitQueued(SdkMMCWork.class, 50));
        assertTrue(SettingsHolder.INSTANCE.getCfgState().isFailure());
    }

    /** The config update work refreshes, waits for the request to settle, and with no config retries in 15 s. */
    @Test
    public void configUpdateRetriesAfterFailure() throws Exception {
        wm.enqueue(OneTimeWorkRequest.from(SdkConfigUpdateWork.class));
        WorkInfo next = awaitQueued(SdkConfigUpdateWork.class, 200);
        assertNotNull("the retry is queued", next);
        assertTrue(SettingsHolder.INSTANCE.getCfgState().isFailure());
    }

    /** The online config work asks for the config (first time: no update on record) and queues its next run in two hours. */
    @Test
    public void onlineConfigUpdatesAndQueuesNext() throws Exception {
        wm.enqueue(OneTimeWorkRequest.from(OlCfgUpdateWork.class));
        assertNotNull(awaitQueued(OlCfgUpdateWork.class, 50));
        assertTrue(UpdateRecord.INSTANCE.lastUpdateTime() > 0);
    }

    /** Waits for the run to succeed and the next run of the same worker to be queued. */
    private WorkInfo awaitQueued(Class<? extends ListenableWorker> worker, int tenthsOfSecond) throws Exception {
        boolean ran = false;
        for (int i = 0; i < tenthsOfSecond; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            WorkInfo queued = null;
            for (WorkInfo w : wm.getWorkInfosByTag(worker.getName()).get()) {
                if (w.getState() == WorkInfo.State.SUCCEEDED) ran = true;
                if (w.getState() == WorkInfo.State.ENQUEUED) queued = w;
            }
            if (ran && queued != null) return queued;
            Thread.sleep(100);
        }
        return null;
    }
}
