package app.trigger.bat

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The battery pop-up's interval check (BatEnv.checkIntervalPassed, which nothing in the tree calls): its first key,
 * the daily count's, is undone in place over its hidden bytes when BatEnv is set up; the array is empty, so the
 * set-up fails at its first byte and the check never runs.
 */
@RunWith(RobolectricTestRunner::class)
class BatEnvTest {

    @Test
    fun theIntervalCheckStopsAtTheDailyKeysHiddenBytes() {
        val failure = runCatching { runBlocking { BatEnv.checkIntervalPassed() } }.exceptionOrNull()
        assertTrue("$failure", failure is ExceptionInInitializerError)
        val cause = failure!!.cause!!
        assertTrue("$cause", cause is ArrayIndexOutOfBoundsException)
        assertEquals("decodeXor", cause.stackTrace.first().methodName)
    }
}
