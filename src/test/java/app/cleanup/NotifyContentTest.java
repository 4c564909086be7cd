package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.notifyfilter.app.module.notify.apps.filter.main.data.cache.NotifyAppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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

    private Executor lottieLoader;

    /** The page's animation asset name is hidden: Lottie's background load is held back so it does not race the page. */
    @Before
    public void holdLottieLoads() {
        // an earlier test's finished (failed) load of the same hidden asset name is dropped from Lottie's cache
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        lottieLoader = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = task -> { };
    }

    @After
    public void releaseLottieLoads() {
        LottieTask.EXECUTOR = lottieLoader;
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
    }

    /** Opens /new_tools/notify/content with com.example.chat among the filtered apps; answers the page. */
    private static ActionClickListener openPage() {
        NotifyAppCache.INSTANCE.getGNotifyAppListSelected().put("com.example.chat", "com.example.chat");
        Activity shown = StartProgram.run("/new_tools/notify/content");
        return (ActionClickListener) ((FragmentActivity) shown).getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * /new_tools/notify/content: the page starts the notification collector; the notifications it takes (only the
     * filtered apps') come into the list; select-all then clean drops them all and the empty view shows.
     */
    @Test
    public void collectedNotificationsAreListedAndCleaned() {
        ActionClickListener page = openPage();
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
    }

    /** A row of the list swiped to the side is dropped (the page's swipe callback works on its list). */
    @Test
    public void aSwipedNotificationIsDropped() {
        ActionClickListener page = openPage();
        Robolectric.buildService(NotificationCollector.class).create().get()
                .onNotificationPosted(posted("com.example.chat", 4, "Tea"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        RecyclerView list = page.requireBinding().recyclerView;
        assertEquals(1, list.getChildCount());
        float y = list.getChildAt(0).getY() + list.getChildAt(0).getHeight() / 2f;
        float end = list.getWidth() - 10f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, end, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, end, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(0, page.getModel().getEntries().size());
    }
}
