package com.vellafen.sceneslib.desktopTools.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.common.scenes.widget.memory.MemoryWidgetProvider;
import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class MemoryWidgetTest {

    /** The memory widget is placed: it shows the memory in use; its update work runs under WorkManager, shows the new figure and queues the next update. */
    @Test
    public void memoryWidgetShowsUseAndKeepsUpdating() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
        mem.totalMem = 4L << 30;
        mem.availMem = 1L << 30;
        shadowOf(am).setMemoryInfo(mem);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        int id = widgets.createWidget(MemoryWidgetProvider.class, R.layout.widget_memory);
        View view = widgets.getViewFor(id);
        assertEquals("75%", ((TextView) view.findViewById(R.id.tv_memory_percent)).getText().toString());

        mem.availMem = 2L << 30;
        shadowOf(am).setMemoryInfo(mem);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(new ComponentName(app, MemoryWidgetProvider.class)));
        String tag = MemoryWidgetUpdaterWork.class.getName();
        boolean ran = false, queued = false;
        for (int i = 0; i < 50 && !(ran && queued); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (WorkInfo w : WorkManager.getInstance(app).getWorkInfosByTag(tag).get()) {
                ran |= w.getState() == WorkInfo.State.SUCCEEDED;
                queued |= w.getState() == WorkInfo.State.ENQUEUED;
            }
            if (!(ran && queued)) Thread.sleep(100);
        }
        assertTrue("the update work ran", ran);
        assertTrue("the next update is queued", queued);
        view = widgets.getViewFor(id);
        assertEquals("50%", ((TextView) view.findViewById(R.id.tv_memory_percent)).getText().toString());
        assertEquals(50, ((ProgressBar) view.findViewById(R.id.pb_memory)).getProgress());
    }
}
