package scenes.popup.result

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pop-up result page (nothing in the tree opens it): it is never made, because its class set-up undoes a chained
 * XOR in place over an emptied byte string (bytes[0] of an empty array), so no host can show it.
 */
@RunWith(RobolectricTestRunner::class)
class PopupResultPageTest {

    @Test
    fun thePageStopsAtItsClassSetUpsHiddenString() {
        val failure = runCatching { PopupScenesResultFragment() }.exceptionOrNull()
        assertTrue("$failure", failure is ExceptionInInitializerError)
        assertTrue("${failure!!.cause}", failure.cause is ArrayIndexOutOfBoundsException)
        assertEquals("<clinit>", failure.cause!!.stackTrace
            .first { it.className.startsWith(PopupScenesResultFragment::class.java.name) }.methodName)
    }
}
