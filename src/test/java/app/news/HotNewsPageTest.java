package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.host.HostActivity;
import app.news.hot.HotNewsFragment;

@RunWith(RobolectricTestRunner.class)
public class HotNewsPageTest {

    /**
     * The widget opens HostActivity, which shows the hot-news page (app.news.hot.HotNewsFragment). The page refreshes
     * its list at once; the list comes from the content union for the app id of the app's config head, which its
     * server gives and which is absent here, so the refresh fails: it stops and the error view shows. The close image ends the page.
     */
    @Test
    public void hotNewsPageRefreshFailsToItsErrorViewAndCloses() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment page = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof HotNewsFragment);
        View root = page.requireView();
        SwipeRefreshLayout refresh = root.findViewById(R.id.refresh_layout);
        assertFalse("the refresh ended", refresh.isRefreshing());
        assertEquals(View.VISIBLE, root.findViewById(R.id.error_view).getVisibility());

        root.findViewById(R.id.cover_image).performClick();
        assertTrue(host.isFinishing());
    }

    /**
     * A load of more items that fails (here, as the refresh, for want of the app id) leaves the list ready to load
     * more: it is not taken as the end of the list.
     */
    @Test
    public void failedLoadMoreLeavesTheListReadyToLoadMore() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        XSwipeRefreshLayout refresh = host.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .requireView().findViewById(R.id.refresh_layout);

        refresh.loadMore();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, refresh.getLoadState());
    }

    /**
     * HostActivity, already running, gets a new launch with another link: the page it adds shows the new link. (The
     * extra's and the arguments' keys are hidden strings, read as "" here; the link is put last under "".)
     */
    @Test
    public void aNewLaunchWithAnotherLinkShowsThatLink() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra("", "https://old.example/")).setup();
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra("", "https://new.example/"));
        shadowOf(Looper.getMainLooper()).idle();

        Fragment page = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("https://new.example/", page.requireArguments().getString(""));
    }
}
