package com.tz.gg.appproxy.online;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineTimeWorkTest {

    /** The online-time sweep runs under WorkManager; with no app's online time left it does not queue itself again. */
    @Test
    public void sweepWithNothingLeftStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        OnlineTimeWork.Companion.enqueue(app, 0);
        WorkManager wm = WorkManager.getInstance(app);
        List<WorkInfo> infos = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            infos = wm.getWorkInfosByTag(OnlineTimeWork.class.getName()).get(); // its unique name is a hidden string
            if (infos.size() == 1 && infos.get(0).getState().isFinished()) break;
            Thread.sleep(100);
        }
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
    }
}
