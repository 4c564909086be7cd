package app.camera

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.camera.home.dialog.CameraHomeAdDialog
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The camera home's ad dialog (app.camera.home.dialog.CameraHomeAdDialog; no page shows it), shown as a page would show
 * it: with no ad kept for its unit (its unit id is hidden, and no ad network answers here)
 * it asks for one to be loaded and closes itself without showing anything.
 */
@RunWith(RobolectricTestRunner::class)
class CameraHomeAdDialogTest {

    @Test
    fun withNoAdKeptTheDialogClosesItself() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CameraHomeAdDialog()
        dialog.show(activity.supportFragmentManager, "ad")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ad"))
    }
}
