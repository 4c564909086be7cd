package com.tz.gg.appproxy.wk;

import app.start.StartProgram;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.core.base.util.prefs.store.DayCountStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bootstrap2.EventDispatcher;
import app.util.AnalyticsListener;

@RunWith(RobolectricTestRunner.class)
public class AppAliveWorkTest {

    /** First run of the alive work under WorkManager: reports the event, counts day 1, queues the next run for 01:00:01 tomorrow. */
    @Test
    public void firstRunCountsAndQueuesNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        List<String> events = new CopyOnWriteArrayList<>();
        EventDispatcher.INSTANCE.addListener(new AnalyticsListener() {
            @Override public void onEvent(String id) { events.add(id); }
            @Override public void onEventWithParams(String id, Map<String, String> p) { }
        });

        WorkManager wm = WorkManager.getInstance(app);
        wm.enqueue(OneTimeWorkRequest.from(AppAliveWork.class));

        WorkInfo next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (WorkInfo w : wm.getWorkInfosForUniqueWork(AppAliveWork.Companion.getUniqueName()).get()) {
                if (w.getState() == WorkInfo.State.ENQUEUED) next = w;
            }
            if (next == null) Thread.sleep(100);
        }
        assertTrue("the next alive run is queued", next != null);
        assertTrue(next.getTags().contains(AppAliveWork.class.getName()));
        assertEquals(1, events.size());
        assertEquals(1, DayCountStore.INSTANCE.find(AppAliveWork.Companion.getUniqueName()).count());
    }
}
