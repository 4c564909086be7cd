package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import app.base.ui.EventError;
import app.base.ui.EventStarted;
import app.base.ui.UiEvent;
import app.start.StartProgram;
import app.wallpaper.detail2.WallpaperMainFragment;
import app.wallpaper.viewmodel.WallpaperViewModel;
import app.media.model.WallpaperList;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import java.util.Arrays;
import com.project.app.wallpaper.databinding.WallpaperFragmentMainBinding;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * /wallpaper/main: offline, the page shows its retry layout (tabs hidden) and a toast (its text is hidden); its view
 * model's load of the wallpapers stops where the server's address is a hidden string, which ends the loading views and
 * leaves no kinds for the tabs; retry loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperMainPageTest {

    @Test
    public void offlineShowsRetryAndTheLoadStopsAtTheHiddenServerAddress() throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        FragmentActivity shown = (FragmentActivity) StartProgram.run("/wallpaper/main");
        WallpaperMainFragment page = (WallpaperMainFragment) shown.getSupportFragmentManager().getFragments().get(0);
        WallpaperFragmentMainBinding binding = page.binding;
        assertEquals(View.VISIBLE, binding.llTabs.getVisibility());
        assertEquals(View.GONE, binding.tabsContainer.getVisibility());
        assertTrue(ShadowToast.shownToastCount() > 0);

        WallpaperViewModel model = page.getMainViewModel();
        UiEvent event = awaitError(model);
        assertTrue(((EventError) event).getMessage(), ((EventError) event).getMessage().contains("URL"));
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertNull(model.getTabTitles().getValue());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        AtomicInteger started = new AtomicInteger();
        model.getEvents().observeForever(e -> { if (e == EventStarted.INSTANCE) started.incrementAndGet(); });
        binding.layoutRetry.btnRetry.performClick();
        awaitError(model);
        assertEquals(1, started.get());
    }

    /** A selected wallpaper list's kinds become the page's tab titles (each kind once, in its kind order), and its tabs and pages. */
    @Test
    public void theSelectedListsKindsBecomeTheTabTitles() {
        FragmentActivity shown = (FragmentActivity) StartProgram.run("/wallpaper/main");
        WallpaperViewModel model = ((WallpaperMainFragment) shown.getSupportFragmentManager().getFragments().get(0)).getMainViewModel();
        model.getSelectedWallpaper().setValue(new Gson().fromJson(
                "{imgArr:[{type:'Cars',typeSort:'3'},{type:'Sky',typeSort:'1'},{type:'Cars',typeSort:'3'},{type:'Sea',typeSort:'2'}]}",
                WallpaperList.class));
        assertEquals(Arrays.asList("Sky", "Sea", "Cars"), model.getTabTitles().getValue());
        WallpaperFragmentMainBinding binding = ((WallpaperMainFragment) shown.getSupportFragmentManager().getFragments().get(0)).binding;
        assertEquals(3, binding.viewPager.getAdapter().getItemCount());
        assertEquals(3, binding.tabLayout.getTabCount());
    }

    /** Each tab's label is its kind: the first as it is styled when the tabs are made, each as it is chosen or left. */
    @Test
    public void tabLabelsAreTheKinds() {
        FragmentActivity shown = (FragmentActivity) StartProgram.run("/wallpaper/main");
        WallpaperMainFragment page = (WallpaperMainFragment) shown.getSupportFragmentManager().getFragments().get(0);
        page.getMainViewModel().getSelectedWallpaper().setValue(new Gson().fromJson(
                "{imgArr:[{type:'Sky',typeSort:'1'},{type:'Sea',typeSort:'2'}]}", WallpaperList.class));
        TabLayout tabs = page.binding.tabLayout;
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sky", label(tabs, 0));
        assertEquals("Sea", label(tabs, 1));
    }

    /**
     * Offline on a later resume the page clears its tab pages; back online on the next resume, choosing a tab whose
     * page was not made yet makes no page from the cleared list (it threw an index error).
     */
    @Test
    public void aTabChosenAfterTheNetworkComesBackMakesNoPageFromTheClearedList() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        FragmentActivity shown = (FragmentActivity) StartProgram.run("/wallpaper/main");
        FragmentManager fragments = shown.getSupportFragmentManager();
        WallpaperMainFragment page = (WallpaperMainFragment) fragments.getFragments().get(0);
        page.getMainViewModel().getSelectedWallpaper().setValue(new Gson().fromJson(
                "{imgArr:[{type:'Sky',typeSort:'1'},{type:'Sea',typeSort:'2'},{type:'Cars',typeSort:'3'}]}", WallpaperList.class));
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        fragments.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        fragments.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        fragments.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        fragments.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        assertEquals(View.VISIBLE, page.binding.tabsContainer.getVisibility());

        page.binding.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.binding.viewPager.getAdapter().getItemCount());
    }

    private static String label(TabLayout tabs, int index) {
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(com.eandroiddt.app.R.id.tab_custom_text_select)).getText().toString();
    }

    private static UiEvent awaitError(WallpaperViewModel model) throws InterruptedException {
        UiEvent event = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            event = model.getEvents().getValue();
            if (event instanceof EventError) break;
            Thread.sleep(50);
        }
        assertTrue("load ended with " + event, event instanceof EventError);
        return event;
    }
}
