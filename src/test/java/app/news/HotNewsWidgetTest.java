package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

import app.lottery.hot.HotInputActivity;
import app.news.appwidget.hot.worker.HotNewsWorker;
import com.vellafen.api.manager.worker.ProxyWorker;
import app.start.StartProgram;
import app.widget2.SearchWidgetService;
import app.widget3.ScheduleWidgetProvider;

@RunWith(RobolectricTestRunner.class)
public class HotNewsWidgetTest {

    /**
     * The hot-news widget placed on the home screen: AppWidgetManager calls the provider's onUpdate, which builds the
     * widget (HotNewsAppWidget.update) and stops at the week day's name: the names are hidden strings, their array is
     * empty.
     */
    @Test
    public void placedWidgetStopsAtTheHiddenWeekNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        try {
            widgets.createWidget(ScheduleWidgetProvider.class, R.layout.news_layout_hot_appwidget);
            fail("the widget was built");
        } catch (IndexOutOfBoundsException expected) {
            // weekNames[dayOfWeek - 1] on the empty list
        }
    }

    /**
     * Its refresh worker (HotNewsWorker, run by ProxyWorker as the provider schedules it) asks for the hot list; the
     * app's config head (from its server) is absent here, so the list fails: the widget's state becomes "failed"
     * (2), the list service shows its empty row, and the worker is queued again.
     */
    @Test
    public void refreshWorkerMarksTheListFailedAndRepeats() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");

        ProxyWorker.Companion.schedule(HotNewsWorker.class, 0L);
        WorkManager wm = WorkManager.getInstance(app);
        for (int i = 0; i < 50 && ScheduleWidgetProvider.Companion.getState().getSortOrder() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals("the list failed", 2, ScheduleWidgetProvider.Companion.getState().getSortOrder());
        List<WorkInfo> infos = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            infos = wm.getWorkInfosForUniqueWork(HotNewsWorker.class.getName()).get();
            if (infos.size() == 1 && infos.get(0).getState() == WorkInfo.State.ENQUEUED) break;
            Thread.sleep(100);
        }
        assertEquals(1, infos.size());
        assertEquals("queued again", WorkInfo.State.ENQUEUED, infos.get(0).getState());

        ServiceController<SearchWidgetService> service = Robolectric.buildService(SearchWidgetService.class).create();
        RemoteViewsService.RemoteViewsFactory factory = service.get().onGetViewFactory(new Intent());
        factory.onCreate();
        RemoteViews row = factory.getViewAt(0);
        View rowView = row.apply(app, null);
        assertEquals(View.GONE, rowView.findViewById(R.id.item_hot_layout).getVisibility());
        assertEquals(View.VISIBLE, rowView.findViewById(R.id.item_empty_tv).getVisibility());
    }

    /** The widget's search box opens HotInputActivity: the word typed and submitted becomes the widget's search word. */
    @Test
    public void submittedWordBecomesTheWidgetsSearchWord() {
        Application app = RuntimeEnvironment.getApplication();
        HotInputActivity page = Robolectric.buildActivity(HotInputActivity.class,
                new Intent(app, HotInputActivity.class)).setup().get();
        EditText editor = page.findViewById(R.id.search_editor);
        editor.setText("weather");
        page.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("weather", ScheduleWidgetProvider.Companion.getState().getName());
        assertTrue(page.isFinishing());
    }
}
