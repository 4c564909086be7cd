package app.widget4;

import app.start.StartProgram;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

import app.widget.update.ProgressWidgetUpdateWorker;
import pages.splash.ui.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class ProgressWidgetTest {

    /** The speed widget is placed: it shows the measured speed, WorkManager runs its update worker, which queues the next one; "open" starts the app. */
    @Test
    public void speedWidgetUpdatesAndOpensApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android installs the manifest's providers at process start: androidx.startup's one initializes WorkManager
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(new ComponentName(app, WidgetProvider.class)));
        shadowOf(Looper.getMainLooper()).idle();
        int id = widgets.createWidget(WidgetProvider.class, R.layout.widget_speed);

        View view = widgets.getViewFor(id);
        ProgressBar bar = view.findViewById(R.id.pb_speed);
        assertEquals(0, bar.getProgress()); // no traffic counted under Robolectric: speed 0
        TextView speed = view.findViewById(R.id.tv_speed);
        System.out.println("widget text: [" + speed.getText() + "]");

        String tag = ProgressWidgetUpdateWorker.class.getName();
        boolean ran = false;
        for (int i = 0; i < 50 && !ran; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (WorkInfo w : WorkManager.getInstance(app).getWorkInfosByTag(tag).get()) ran |= w.getState() == WorkInfo.State.SUCCEEDED;
            if (!ran) Thread.sleep(100);
        }
        assertTrue("the update worker ran", ran);
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(tag).get();
        assertTrue("the next update is queued", infos.stream().anyMatch(w -> w.getState() == WorkInfo.State.ENQUEUED));

        view.findViewById(R.id.btn_relaunch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }
}
