package com.tz.gg.appproxy.at;

import static org.junit.Assert.assertEquals;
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

import com.proxy.sdk.core.event.EventSubject;
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork;
import com.tz.gg.appproxy.wk.SdkConfigDogWork;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.StartProgram;
import core.app.config.state.SettingsHolder;
import lib.appproxy.core.at.update.manager.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class ConfigWatchWorkTest {
    private Application app;
    private WorkManager wm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        wm = WorkManager.getInstance(app);
    }

    /** The online-time update is queued as its companion queues it (no delay here: WorkManager times delays by the wall clock), runs, records the update and queues the next in 60 s. */
    @Test
    public void onlineUpdateRunsAndQueuesNext() throws Exception {
        ATOnlineUpdateWork.Companion.enqueue(app, 0);
        assertNotNull(awaitQueued(ATOnlineUpdateWork.class));
        assertEquals(1, UpdateManager.Companion.getInstance().getUpdateCount());
        assertEquals(2, ATOnlineUpdateWork.Companion.getRetryCount());
    }

    /** A run in which the update manager throws (MMKV not set up here) is not reported a success: it is queued to run again. */
    @Test
    public void onlineUpdateThatThrowsIsQueuedAgain() throws Exception {
        java.lang.reflect.Field mmkv = com.tencent.mmkv.MMKV.class.getDeclaredField("context");
        mmkv.setAccessible(true);
        Object context = mmkv.get(null);
        mmkv.set(null, null);
        try {
            ATOnlineUpdateWork.Companion.enqueue(app, 0);
            WorkInfo info = null;
            for (int i = 0; i < 100 && (info == null || !info.getState().isFinished()
                    && (info.getState() != WorkInfo.State.ENQUEUED || info.getRunAttemptCount() == 0)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                info = wm.getWorkInfosByTag(ATOnlineUpdateWork.class.getName()).get().get(0);
            }
            assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        } finally {
            mmkv.set(null, context);
        }
    }

    /** After a config request that brought nothing, the watchdog reports the missing current, remote and backup configs and queues its next check. */
    @Test
    public void configDogReportsMissingConfigs() throws Exception {
        SettingsHolder.INSTANCE.refresh();
        List<EventSubject.Kind> seen = new ArrayList<>();
        EventSubject.INSTANCE.getEvents().subscribe(e -> seen.add(e.getKind()));
        wm.enqueue(OneTimeWorkRequest.from(SdkConfigDogWork.class));
        assertNotNull(awaitQueued(SdkConfigDogWork.class));
        assertTrue(seen.toString(), seen.contains(EventSubject.Kind.CURRENT_MISSING));
        assertTrue(seen.contains(EventSubject.Kind.SOURCE_MISSING));
        assertTrue(seen.contains(EventSubject.Kind.BACKUP_MISSING));
    }

    /** Waits for a run to succeed and the next run of the same worker to be queued. */
    private WorkInfo awaitQueued(Class<? extends ListenableWorker> worker) throws Exception {
        boolean ran = false;
        for (int i = 0; i < 100; i++) {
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
