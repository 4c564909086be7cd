package app.bootstrap2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.util.Log;

import app.bootstrap2.config.DefaultSdkApi;
import app.h5.core.SdkHolder;
import app.util.BatteryMonitor;

/**
 * The start module app.bootstrap2.AppInitializer as a caller runs it (nothing in the first commit does): start
 * registers the config and the activity tracker and defers the work; runPendingStart does it: the config becomes
 * the SDK's, is set up for a release build and started, and the battery receiver is registered. It stops at the
 * launch record: PrefsReader's keys are hidden strings, decoded in place from empty arrays, so its class cannot
 * load (what follows, the safety check, observers and WorkManager tasks, is not reached).
 */
@RunWith(RobolectricTestRunner.class)
public class StartModuleTest {

    @Test
    public void deferredStartRunsUpToTheLaunchRecord() {
        Application app = RuntimeEnvironment.getApplication();
        DefaultSdkApi config = new DefaultSdkApi();
        AppInitializer.start(app, config, "phase-1");
        assertFalse("start only defers the work", AppInitializer.initialized);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInitializer.ActivityTracker tracker = AppInitializer.INSTANCE.getActivityTracker();
        assertEquals(1, tracker.resumedCount.get());
        assertSame(activity, tracker.currentActivity.get());

        try {
            AppInitializer.runPendingStart();
            fail("the launch record's class loads only with its hidden keys");
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
        }
        assertTrue(AppInitializer.initialized);
        assertSame(config, SdkHolder.sdkApi.get());
        assertEquals(Log.WARN, config.getLogLevel());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == BatteryMonitor.INSTANCE.getReceiver()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, AppInitializer.readyLiveData.getValue());
    }
}
