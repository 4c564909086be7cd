package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.container.tab.TabContainerFragment;
import app.open.lib.ui.tab.container.commerce.ECommerceTabFragment;
import app.open.lib.ui.tab.container.news.NewsTabFragment;
import app.open.lib.ui.tab.container.video.VideoTabFragment;

/**
 * The tab containers (/open/tab/news, /open/tab/video, /open/tab/e_commerce): each shows its container and asks
 * for its tab's page. Its tab key and the key of the directly provided page are both hidden (empty), so they
 * match and the container asks FragmentProvider for the page by its hidden (empty) route path: ARouter refuses it,
 * no page is given, and the container shows its error state (its message is hidden too).
 */
@RunWith(RobolectricTestRunner.class)
public class TabContainerTest {

    @Test
    public void newsTabShowsPlaceholderThenErrorAtHiddenPagePath() {
        TabContainerFragment tab = open("/open/tab/news");
        assertTrue(tab instanceof NewsTabFragment);
        assertEquals(View.VISIBLE, tab.getBinding().loadingView.getVisibility());
    }

    @Test
    public void videoAndCommerceTabsHidePlaceholderThenErrorAtHiddenPagePath() {
        TabContainerFragment video = open("/open/tab/video");
        assertTrue(video instanceof VideoTabFragment);
        assertEquals(View.GONE, video.getBinding().loadingView.getVisibility());

        TabContainerFragment commerce = open("/open/tab/e_commerce");
        assertTrue(commerce instanceof ECommerceTabFragment);
        assertEquals(View.GONE, commerce.getBinding().loadingView.getVisibility());
    }

    private static TabContainerFragment open(String route) {
        Fragment fragment = (Fragment) ARouter.getInstance().build(route).navigation();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TabContainerFragment tab = (TabContainerFragment) fragment;
        assertTrue(tab.getChildFragmentManager().getFragments().isEmpty());
        assertEquals(View.GONE, tab.getBinding().placeholder.getVisibility());
        assertEquals("", tab.getBinding().errorText.getText().toString());
        return tab;
    }
}
