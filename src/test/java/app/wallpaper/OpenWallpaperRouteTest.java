package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.open.lib.ui.wallpaper.WallPaperFragment;

@RunWith(RobolectricTestRunner.class)
public class OpenWallpaperRouteTest {

    /**
     * /open/fragment/wallpaper: the page asks its wallpaper plugin (a hidden service path) on first start; every
     * resume after the first opens the wallpaper sheet: the page marks its state -2 and takes itself off.
     */
    @Test
    public void resumeAfterTheFirstOpensTheSheet() {
        Object routed = ARouter.getInstance().build("/open/fragment/wallpaper").navigation(RuntimeEnvironment.getApplication());
        assertTrue("the route gives the wallpaper page: " + routed, routed instanceof WallPaperFragment);
        WallPaperFragment page = (WallPaperFragment) routed;

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isAdded());
        assertTrue("first resume is recorded", page.getResumed().get());

        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(-2), page.getViewModel().getState().getValue());
        assertFalse("the page took itself off for the sheet", page.isAdded());
    }
}
