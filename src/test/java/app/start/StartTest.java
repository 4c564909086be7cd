package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.application.SdkApplication;
import app.main.MainActivity;
import pages.splash.ui.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The program starts: the splash shows its progress, then hands on to the main activity. */
    @Test
    public void splashHandsOnToMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SdkApplication);
        Activity splash = StartProgram.start(new android.content.Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
