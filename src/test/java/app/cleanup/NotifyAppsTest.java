package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.notifyfilter.app.module.notify.apps.filter.main.data.cache.NotifyAppCache;
import com.notifyfilter.app.module.notify.apps.filter.main.model.NotifyFilterAppItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.list.ui.NotifyAppFragment;
import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class NotifyAppsTest {

    private static void install(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        if (system) info.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * /new_tools/notify/app: the page loads the apps the user installed (not the system's), by name, each filtered;
     * a tap on a row leaves that app out of the filter and its switch turns off.
     */
    @Test
    public void listsInstalledAppsAndTapLeavesOneOut() throws InterruptedException {
        install("com.example.notes", "Notes", false);
        install("com.example.maps", "Maps", false);
        install("com.example.systemui", "System", true);

        Activity shown = StartProgram.run("/new_tools/notify/app");
        NotifyAppFragment page = (NotifyAppFragment) ((FragmentActivity) shown).getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 50 && page.getAdapter().getData().isEmpty(); i++) {
            Thread.sleep(100); // the apps are read on the IO dispatcher
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        List<Object> rows = page.getAdapter().getData();
        assertEquals(2, rows.size());
        assertEquals("Maps", ((NotifyFilterAppItem) rows.get(0)).getAppName());
        assertEquals("Notes", ((NotifyFilterAppItem) rows.get(1)).getAppName());
        assertTrue(((NotifyFilterAppItem) rows.get(1)).getSelected());

        page.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(((NotifyFilterAppItem) rows.get(1)).getSelected());
        assertTrue(NotifyAppCache.INSTANCE.getGNotifyAppListNoSelected().containsKey("com.example.notes"));
        assertFalse(NotifyAppCache.INSTANCE.getGNotifyAppListSelected().containsKey("com.example.notes"));
        CheckBox notesSwitch = page.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(com.eandroiddt.app.R.id.cb_app_switch);
        assertFalse(notesSwitch.isChecked());
    }
}
