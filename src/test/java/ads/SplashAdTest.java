package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.main.MainActivity;
import pages.splash.ui.SplashActivity;

/**
 * The program's splash asks the ad layer for its splash ad; the native side (the stand-in, no strategy)
 * has no ad for the position, so the ad is over at once and the splash hands on to the main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void splashAsksForItsAdThenHandsOn() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        boolean asked = ShadowLog.getLogsForTag("ad-manager").stream()
                .anyMatch(item -> item.msg.startsWith("openAD  positionName = splash"));
        assertTrue(asked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
