package app.ui.cleanup.dialog

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The media pages' delete confirm dialog (their own path to it stops earlier, at a hidden colour). */
@RunWith(RobolectricTestRunner::class)
class CleanupDialogFragmentTest {

    /** The dialog is showing when the page goes to the background: its activity's saved state is written out, as Android does. */
    @Test
    fun theShowingDialogsStateIsWrittenWhenThePageStops() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val dialog = CleanupDialogFragment.newInstance(
            CleanupDialogFragment.CleanupArgs("Delete", SpannableStringBuilder("3 videos"), "OK", "Cancel", {}, {})
        )
        dialog.show(page.get().supportFragmentManager, "cleanup")
        shadowOf(Looper.getMainLooper()).idle()

        val state = Bundle()
        page.pause().stop().saveInstanceState(state)
        val parcel = Parcel.obtain()
        parcel.writeBundle(state)
        parcel.recycle()

        assertTrue(dialog.isAdded)
    }
}
