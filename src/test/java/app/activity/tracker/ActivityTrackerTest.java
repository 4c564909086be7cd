package app.activity.tracker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracker's resumed state follows the resumed activities. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void aResumedActivitySetsTheResumedState() {
        ActivityTracker tracker = ActivityTracker.Companion.getInstance();
        Application app = RuntimeEnvironment.getApplication();
        Application.ActivityLifecycleCallbacks callbacks = tracker.new TrackerCallbacks();
        app.registerActivityLifecycleCallbacks(callbacks);
        try {
            Robolectric.buildActivity(Activity.class).setup();
            assertEquals(Boolean.TRUE, tracker.getResumedState().getValue());
        } finally {
            app.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
