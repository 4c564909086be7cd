package app.magnifier

import android.Manifest
import android.view.InflateException
import app.start.StartProgram
import app.widget5.VerticalSeekBar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /new_tools/magnifier (MagnifierFragment), hosted through ARouter with the camera granted. Its layout's sliders
 * (app.widget5.VerticalSeekBar) read their track colour from a hidden string (""), and Color.parseColor("") throws
 * while the layout is inflated: the page stops at its view, before it asks for the camera or sets its listeners.
 */
@RunWith(RobolectricTestRunner::class)
class MagnifierPageTest {

    @Test
    fun thePageStopsAtItsSlidersHiddenColour() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val failure = runCatching { StartProgram.run("/new_tools/magnifier") }.exceptionOrNull()
        assertTrue("$failure", failure is InflateException && "layout/magnifier_fragment" in failure.message.orEmpty())
        val root = generateSequence(failure) { it.cause }.last()
        assertTrue("$root", root is StringIndexOutOfBoundsException)
        val origin = root.stackTrace.dropWhile { it.methodName != "parseColor" }.drop(1).first()
        assertTrue("$origin", origin.className == VerticalSeekBar::class.java.name && origin.methodName == "<init>")
    }
}
