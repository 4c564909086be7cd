package app.tools

import androidx.fragment.app.FragmentActivity
import app.battery.BatteryLifecycleCallbacks
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The battery dialog's page watcher (app.battery.BatteryLifecycleCallbacks), registered on the application as
 * Android calls activity lifecycle callbacks: a page's resume clears its background flag; when a page stops it
 * asks whether the app is still in the foreground, which reads the activity manager by a hidden service name:
 * none is found, so the stop ends there and the background time is not taken (the dialog branch is not reached).
 */
@RunWith(RobolectricTestRunner::class)
class BatteryBackgroundTest {

    @Test
    fun pageStopStopsAtTheHiddenActivityServiceName() {
        val app = RuntimeEnvironment.getApplication()
        val callbacks = BatteryLifecycleCallbacks.lazyValue.value
        app.registerActivityLifecycleCallbacks(callbacks)
        try {
            val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            assertFalse(callbacks.inBackground)

            val stopped = runCatching { page.pause().stop() }.exceptionOrNull()
            assertTrue(stopped.toString(), stopped is NullPointerException)
            assertFalse(callbacks.inBackground)
            assertTrue(callbacks.backgroundSince == 0L)
        } finally {
            app.unregisterActivityLifecycleCallbacks(callbacks)
        }
    }
}
