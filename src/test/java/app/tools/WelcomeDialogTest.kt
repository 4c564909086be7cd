package app.tools

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.about.feed.text.LinkSpanBuilder
import app.about.feed.text.WelcomeDialogFragment
import com.eandroiddt.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The welcome dialog (app.about.feed.text.WelcomeDialogFragment), shown for a result as the permission requester
 * shows it: it puts the app's name and the terms hint into its view model, then reads its two permission rows from
 * the permission list, which is a hidden string list and empty: the dialog stops there.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeDialogTest {

    @Test
    fun welcomeStopsAtItsEmptiedPermissionList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WelcomeDialogFragment()
        dialog.arguments = Bundle()
        dialog.showForResult(activity.supportFragmentManager, "")

        val stopped = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(stopped.toString(), stopped is ArrayIndexOutOfBoundsException)

        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(LinkSpanBuilder::class.java)
        assertEquals(activity.getString(R.string.app_name), model.displayAppName.value.toString())
        assertEquals(activity.getString(R.string.open_welcome_continue_hint2), model.hintText.value.toString())
    }
}
