package ad.delay

import ad.delay.sdk.popup.core.scenes.control.ScenesFragment
import app.activity.HostActivity
import app.session.PopupActivity
import app.session.PopupConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The delayed pop-up page (nothing in the tree opens it), handed to the pop-up host as a pop-up is: the page is never
 * made, because its class set-up undoes a chained XOR in place over its emptied tag bytes; no host is started.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedPopupPageTest {

    @Test
    fun thePageStopsAtItsClassSetUpsHiddenTag() {
        val context = RuntimeEnvironment.getApplication()
        val failure = runCatching {
            PopupActivity.show(context, HostActivity::class.java, PopupConfig(ScenesFragment()))
        }.exceptionOrNull()
        assertTrue("$failure", failure is ExceptionInInitializerError)
        assertTrue("${failure!!.cause}", failure.cause is ArrayIndexOutOfBoundsException)
        assertEquals("<clinit>", failure.cause!!.stackTrace.first { it.className.startsWith(ScenesFragment::class.java.name) }.methodName)
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
