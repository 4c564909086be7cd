package app.scenes.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.net.request.model.ParcelableRequest
import app.picker.dialog.PickerViewModel
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The pop-up animation page (nothing in the tree opens it), shown as a host would: a plain activity with the request
 * its arguments carry under their key (a hidden string, so ""). A request that names no animation closes the scene;
 * one that names an animation is kept by the shared view model and loops it.
 */
@RunWith(RobolectricTestRunner::class)
class AnimationPageTest {

    /** The animation's fetch is held back (no network here), so its failure cannot reach a later test. */
    private val lottieLoader = LottieTask.EXECUTOR

    @Before
    fun holdBackAnimationLoads() {
        LottieTask.EXECUTOR = Executor { }
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @After
    fun restoreAnimationLoader() {
        LottieTask.EXECUTOR = lottieLoader
    }

    private fun show(body: String): Pair<FragmentActivity, AudioFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val request = ParcelableRequest(100, false, "").also { it.body = body }
        val page = AudioFragment().also { it.arguments = Bundle().apply { putParcelable("", request) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun aRequestWithoutAnAnimationClosesTheScene() {
        val (activity, _) = show("")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRequestWithAnAnimationLoopsIt() {
        val (activity, page) = show("anim.json")
        assertFalse(activity.isFinishing)
        assertEquals("anim.json",
            ViewModelProvider(activity)[PickerViewModel::class.java].state.body)
        assertEquals(Int.MAX_VALUE, page.animView.animationView.repeatCount)
    }
}
