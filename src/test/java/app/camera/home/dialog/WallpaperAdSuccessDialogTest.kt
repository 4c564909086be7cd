package app.camera.home.dialog

import androidx.fragment.app.FragmentActivity
import java.io.FileNotFoundException
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import app.start.LottieInPlace
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The wallpaper ad-success dialog (named only by DetailButtonUpdater, out), shown from a plain activity. Its views
 * are made; its animation's asset name is a hidden string (""), so Lottie (loading in place here) fails to load it
 * and throws in onActivityCreated, before the ad and close button are set up: the dialog stops there.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperAdSuccessDialogTest {

    /** Lottie loads in place here, so the hidden animation name fails within this test and leaves no load behind. */
    @get:Rule
    val lottieInPlace = LottieInPlace()

    @Test
    fun theDialogShowsThenStopsAtItsHiddenAnimationName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperAdSuccessDialog()
        val failure = runCatching {
            dialog.show(activity.supportFragmentManager, "wallpaper_ad_success")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        assertTrue("$failure", failure is IllegalStateException && failure.cause is FileNotFoundException)
        assertNotNull(dialog.view)
    }
}
