package app.base.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /** A launched block that fails hands its exception to the caller's error handler (and the page its error event). */
    @Test
    fun aFailingBlockReachesTheErrorHandler() {
        val failure = IllegalStateException("no network")
        var handled: Exception? = null
        val model = BaseViewModel()
        model.launch(onErrorBlock = { handled = it }) { throw failure }
        assertSame(failure, handled)
        assertEquals("no network", (model.events.value as EventError).message)
    }
}
