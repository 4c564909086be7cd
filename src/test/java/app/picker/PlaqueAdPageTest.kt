package app.picker

import app.picker.dialog.PlaqueAdFragment
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pop-up ad page (app.picker.dialog.PlaqueAdFragment; only PageRouter, out, makes it): the page first decodes its
 * log prefix and its argument key in place, over byte arrays that are emptied (hidden strings), so making the page
 * stops there, before anything is shown.
 */
@RunWith(RobolectricTestRunner::class)
class PlaqueAdPageTest {

    @Test
    fun makingThePageStopsAtItsHiddenArgumentKey() {
        val stopped = assertThrows(ExceptionInInitializerError::class.java) { PlaqueAdFragment() }
        assertTrue(stopped.cause.toString(), stopped.cause is ArrayIndexOutOfBoundsException)
    }
}
