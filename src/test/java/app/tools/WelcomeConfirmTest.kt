package app.tools

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.about.feed.data.local.AppPreferences
import app.about.feed.text.WelcomeConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The welcome confirmation (app.about.feed.text.WelcomeConfirmDialog), shown for a result as the permission
 * requester shows it after the welcome dialog: confirming keeps the confirmation time, closes the dialog and hands
 * back RESULT_OK (the requester's BUTTON_POSITIVE).
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeConfirmTest {

    @Test
    fun confirmKeepsTheTimeAndAnswersOk() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WelcomeConfirmDialog()
        dialog.arguments = Bundle()
        val results = ArrayList<Int>()
        dialog.showForResult(activity.supportFragmentManager, "").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)

        val before = System.currentTimeMillis()
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Activity.RESULT_OK), results)
        assertFalse(dialog.isAdded)
        assertTrue(AppPreferences.getInstance().getConfirmTime() >= before)
    }
}
