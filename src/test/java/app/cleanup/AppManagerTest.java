package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import app.appmanager.AppManagerActivity;
import app.appsize.ui.AppSizeFragment;
import app.cleanup.tools.main.appsize.ui.FragmentManager;
import app.model.AppInfoCache;
import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50); // the size page reads the apps on RxJava's IO scheduler
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * /cl/fragment/app_manager (the cl route table's activity): the size and install-time pages; the size page
     * reads the installed apps, and each app's record (AppInfo) parses a hidden UUID on construction, so no app
     * is listed; the size tab's sort popup sorts that list, the search box's text is the pages' search, and
     * uninstalling with nothing ticked only tells the
     * user (a toast, its text hidden) and starts no uninstall.
     */
    @Test
    public void appManagerOpensItsPagesAndStopsAtTheHiddenAppRecordId() throws InterruptedException {
        install("com.example.notes", "Notes");
        install("com.example.maps", "Maps");

        Activity shown = StartProgram.run("/cl/fragment/app_manager");
        assertTrue(shown instanceof AppManagerActivity);
        AppManagerActivity manager = (AppManagerActivity) shown;
        settle();

        assertTrue(manager.pagerAdapter.getItem(0) instanceof AppSizeFragment);
        assertTrue(manager.pagerAdapter.getItem(1) instanceof FragmentManager);
        assertTrue(manager.pagerAdapter.getCurrentView() instanceof AppSizeFragment);
        TabLayout tabs = manager.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());

        AppSizeFragment sizePage = (AppSizeFragment) manager.pagerAdapter.getCurrentView();
        RecyclerView list = sizePage.requireView().findViewById(R.id.rv_appList);
        assertNotNull(list.getAdapter());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(AppInfoCache.getAppsByPackage().isEmpty());
        assertEquals("0", ((TextView) manager.findViewById(R.id.soft_number)).getText().toString());
        assertFalse(sizePage.getLoadingDialog().isShowing());

        // a second tap on the size tab opens its sort popup; a choice there sorts and closes it
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.popupWindow);
        assertTrue(manager.popupWindow.isShowing());
        ((RadioButton) manager.popupWindow.getContentView().findViewById(R.id.btnOne)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.popupWindow.isShowing());
        assertEquals(Boolean.TRUE, manager.getViewModel().getSelectionState().getValue().get(3));

        // the search box widens when focused (title hidden, close shown); its text is the pages' search; close clears it
        manager.getSearchInput().requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, manager.getMiddleTextLayout().getVisibility());
        assertEquals(View.VISIBLE, manager.getSearchCloseButton().getVisibility());
        manager.getSearchInput().setText("no");
        assertEquals("no", manager.getViewModel().getLabel().getValue());
        manager.getSearchCloseButton().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", manager.getViewModel().getLabel().getValue());
        assertEquals(View.VISIBLE, manager.getMiddleTextLayout().getVisibility());
        assertEquals(View.GONE, manager.getSearchCloseButton().getVisibility());

        manager.findViewById(R.id.unInstall_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(manager).getNextStartedActivity());

        // where the list stops: reading the installed apps fails at the first app's record
        assertThrows(IllegalArgumentException.class, () -> AppInfoCache.INSTANCE.load(manager));
    }

    private static long packageReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.getBroadcastReceiver() instanceof AppSizeFragment.PackageChangeReceiver
                        || w.getBroadcastReceiver() instanceof FragmentManager.PackageRemovedReceiver).count();
    }

    /**
     * Leaving the app manager and coming back (stop, start): each page keeps one package receiver and one search
     * observer, and the receivers go with the pages.
     */
    @Test
    public void stopAndStartKeepOneReceiverAndSearchObserverPerPage() throws Exception {
        ActivityController<AppManagerActivity> controller = Robolectric.buildActivity(AppManagerActivity.class).setup();
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, packageReceivers());
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        assertEquals(2, ((SafeIterableMap<?, ?>) observers.get(controller.get().getViewModel().getLabel())).size());
        controller.pause().stop().destroy();
        assertEquals(0, packageReceivers());
    }
}
