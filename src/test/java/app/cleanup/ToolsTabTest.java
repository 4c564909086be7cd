package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.cleanup.icon.IconProvider;
import app.cleanup.icon.model.CleanupItem;
import app.flash.torch.TorchController;
import com.drakeet.multitype.MultiTypeAdapter;
import org.robolectric.shadows.ShadowDialog;
import app.cleanup.tools.TabHomeFragment;
import app.cleanup.tools.ToolsFragment;
import app.cleanup.tools.ToolsViewModel;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    /** Hosts the routed page as StartProgram does; returns the activity after the page stopped in bindDialog. */
    private static AppCompatActivity openUntilStop(String route, Class<?> page) {
        Fragment target = (Fragment) ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
        assertTrue(page.isInstance(target));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, target).commitNow();
            fail("the camera service's name is hidden: the page cannot get past it");
        } catch (NullPointerException stop) {
            assertEquals("bindDialog", stop.getStackTrace()[0].getMethodName());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * /cleanupx/fragment/tab_home: the page makes its view model (shared with the activity), which loads the eight
     * tools with their icons; setting up the page then stops at the torch's camera service (its name is hidden).
     */
    @Test
    public void tabHomeLoadsTheToolsThenStopsAtTheHiddenCameraService() {
        AppCompatActivity host = openUntilStop("/cleanupx/fragment/tab_home", TabHomeFragment.class);
        List<CleanupItem> tools = new ViewModelProvider(host).get(ToolsViewModel.class).getMenuConfig().getValue().items;
        assertEquals(8, tools.size());
        assertEquals(111, tools.get(0).getType());
        assertEquals(R.drawable.cleanup_icon_tools_weather, tools.get(0).getIcResource());
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, tools.get(4).getIcResource());
    }

    /** /cleanupx/fragment/tools: the same tools list; it stops at the same hidden service name. */
    @Test
    public void toolsPageLoadsTheToolsThenStopsAtTheHiddenCameraService() {
        AppCompatActivity host = openUntilStop("/cleanupx/fragment/tools", ToolsFragment.class);
        List<CleanupItem> tools = new ViewModelProvider(host).get(ToolsViewModel.class).getMenuConfig().getValue().items;
        assertEquals(811, tools.get(7).getType());
        assertEquals(R.drawable.cleanup_icon_tools_album, tools.get(7).getIcResource());
    }

    /**
     * A tap on the flashlight tile: the view model turns the torch on, which needs the camera service (its name is
     * hidden, so there is none): the failure dialog shows; the tile is marked picked and its row redrawn.
     */
    @Test
    public void flashlightTileWithoutCameraShowsTheFailureDialog() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToolsViewModel tools = new ToolsViewModel(new IconProvider());
        CleanupItem flashlight = new CleanupItem(511, 0L, false, false);
        tools.handleToolClick(host, flashlight);
        tools.toggleMenuItem(new MultiTypeAdapter(), 4, flashlight);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.button) != null);
        assertTrue(flashlight.getSelected());
        assertFalse(TorchController.INSTANCE.getTorchPending());
    }
}
