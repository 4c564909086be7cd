package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.notifyfilter.app.module.notify.apps.filter.main.data.cache.NotifyAppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executor;

import app.databinding.SearchPresenter;
import app.list.ui.ActionClickListener;
import app.notify.service.NotificationCollector;
import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class NotifyContentTest {

    private static StatusBarNotification posted(String pkg, int id, String title) {
        Context context = RuntimeEnvironment.getApplication();
        Notification n = new Notification.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(title + " text").build();
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, n, Process.myUserHandle(), null, id);
    }

    /**
     * /new_tools/notify/content: the page starts the notification collector; the notifications it takes (only the
     * filtered apps') come into the list; select-all then clean drops them all and the empty view shows.
     * (Its animation's asset name is hidden: Lottie's background load is held back so it does not race the page.)
     */
    @Test
    public void collectedNotificationsAreListedAndCleaned() {
        // an earlier test's finished (failed) load of the same hidden asset name is dropped from Lottie's cache
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        Executor lottieLoader = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = task -> { };
        try {
            NotifyAppCache.INSTANCE.getGNotifyAppListSelected().put("com.example.chat", "com.example.chat");
            Activity shown = StartProgram.run("/new_tools/notify/content");
            ActionClickListener page = (ActionClickListener) ((FragmentActivity) shown).getSupportFragmentManager().getFragments().get(0);
            assertEquals(NotificationCollector.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

            NotificationCollector collector = Robolectric.buildService(NotificationCollector.class).create().get();
            collector.onNotificationPosted(posted("com.example.chat", 1, "Lunch"));
            collector.onNotificationPosted(posted("com.example.other", 2, "Ad"));
            collector.onNotificationPosted(posted("com.example.chat", 3, "Dinner"));
            shadowOf(Looper.getMainLooper()).idle();

            SearchPresenter views = page.requireBinding();
            assertEquals(2, page.getModel().getEntries().size());
            assertEquals("Dinner", page.getModel().getEntries().get(0).getTitle());
            assertEquals(View.VISIBLE, views.contentView.getVisibility());

            views.selectAllView.performClick();
            views.cleanButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(0, page.getModel().getEntries().size());
            assertEquals(View.VISIBLE, views.emptyView.getVisibility());
            assertEquals(View.GONE, views.contentView.getVisibility());
        } finally {
            LottieTask.EXECUTOR = lottieLoader;
            LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        }
    }
}
