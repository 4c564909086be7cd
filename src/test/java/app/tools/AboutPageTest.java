package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.about.feed.AboutFragment;
import app.start.StartProgram;

/** /open/fragment/about from its route: the rows the page lists, and its feedback row. */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {

    /**
     * The page lists its four rows, the first with the installed version ("v" and the manifest's versionName).
     * Its fourth row (FeedLauncher) joins the app's ids and opens the feedback web route; that route's path is a
     * hidden string, so the launch stops at the router.
     */
    @Test
    public void aboutPageListsItsRowsAndItsFeedbackRowRunsUpToTheHiddenRoute() {
        Activity shown = StartProgram.run("/open/fragment/about");
        AboutFragment page = (AboutFragment) ((FragmentActivity) shown).getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = page.requireView().findViewById(R.id.mList);
        assertEquals(4, list.getAdapter().getItemCount());
        View version = list.getLayoutManager().findViewByPosition(0);
        assertEquals("v1.0", ((TextView) version.findViewById(R.id.url)).getText().toString());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.extraLayout).getVisibility());

        AtomicReference<Throwable> stopped = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> stopped.set(e));
        try {
            list.getLayoutManager().findViewByPosition(3).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } catch (HandlerException e) {
            stopped.set(e);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertTrue(String.valueOf(stopped.get()), stopped.get() instanceof HandlerException);
    }
}
