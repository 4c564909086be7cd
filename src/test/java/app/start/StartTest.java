package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.application.SdkApplication;
import app.cleanup.item.ExtraToolTile;
import app.config.model.registry.ConfigRegistry;
import app.main.MainActivity;
import app.ui.tabs.TabPagerHost;
import pages.splash.ui.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The program starts: the splash shows its progress, then hands on to the main page, the tab host. It registers the tiles
     * and its controller asks them in the order of their types; the first, the extra tool tile, cannot be chosen while the
     * feature gate is on (no app config), and its log message of that is undone in place over emptied bytes: the page stops
     * there, before any tab is made.
     */
    @Test
    public void splashHandsOnToTheMainPage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SdkApplication);
        Activity splash = StartProgram.start(new android.content.Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        android.content.Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next);
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, main::setup);
        StackTraceElement where = stop.getStackTrace()[0];
        assertEquals(ExtraToolTile.class.getName() + ".isSelectable", where.getClassName() + "." + where.getMethodName());
        assertTrue(main.get() instanceof TabPagerHost);
        assertEquals(20, ConfigRegistry.Companion.getInstance().getEntriesByType().size());
        assertEquals(0, ((TabPagerHost) main.get()).getTabLayout().getTabCount());
    }
}
