package app.tools

import app.lock.battery.LockScreenFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The battery lock screen's container (app.lock.battery.LockScreenFragment), made as its initializer makes it
 * (app.core.ui.page.common.router.nav.fragment.LockScreenInitializer): the class's first step undoes a chained XOR
 * in place over its hidden bytes; the array is empty, so the page is never made (ExceptionInInitializerError; once
 * that set-up has failed in this run, as app.router2.SceneLauncherTest makes it fail, NoClassDefFoundError).
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    @Test
    fun lockScreenStopsAtItsClassesHiddenString() {
        val stopped = runCatching { LockScreenFragment() }.exceptionOrNull()
        assertTrue(stopped.toString(), stopped is ExceptionInInitializerError || stopped is NoClassDefFoundError)
        if (stopped is ExceptionInInitializerError) assertTrue(stopped.cause.toString(), stopped.cause is ArrayIndexOutOfBoundsException)
    }
}
