package app.tools

import app.lock.battery.LockScreenFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The battery lock screen's container (app.lock.battery.LockScreenFragment), made as its initializer makes it
 * (app.core.ui.page.common.router.nav.fragment.LockScreenInitializer, out of the build): the class's first step
 * undoes a chained XOR in place over its hidden bytes; the array is empty, so the page is never made.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    @Test
    fun lockScreenStopsAtItsClassesHiddenString() {
        val stopped = runCatching { LockScreenFragment() }.exceptionOrNull()
        assertTrue(stopped.toString(), stopped is ExceptionInInitializerError)
        assertTrue(stopped!!.cause.toString(), stopped.cause is ArrayIndexOutOfBoundsException)
    }
}
