package app.news.wifi.tip

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.media.model2.PairConsumer
import com.eandroiddt.app.R
import common.ui.provider.PresenterProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.popup.manager.PopupScene

/**
 * The useless-apk pop-up's page (ApkUselessPopupScenes.findScene: PreApkScenesFragment, filed under 18): shown for
 * another scene it answers its caller "not shown" at once; shown for its scene it lays out the record and, tapped,
 * logs its event, whose name is decoded in place from an emptied array, so the tap stops there unanswered.
 */
@RunWith(RobolectricTestRunner::class)
class ApkUselessPageTest {

    private val answers = mutableListOf<Pair<PresenterProvider, Boolean>>()

    private fun open(shown: PopupScene): PresenterProvider {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).show(shown)
        val page = ApkUselessPopupScenes().findScene(PairConsumer { p, ok -> answers.add(p to ok) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun shownForAnotherSceneThePageAnswersNotShown() {
        val page = open(PhoneSpeedPopupScenes())
        assertEquals(1, answers.size)
        assertSame(page, answers[0].first)
        assertFalse(answers[0].second)
    }

    @Test
    fun shownForItsSceneATapStopsAtTheHiddenEventName() {
        val scene = ApkUselessPopupScenes()
        assertEquals(18, scene.lazyScene.position)
        val page = open(scene)
        assertTrue(answers.isEmpty())
        val failure = runCatching { page.requireView().findViewById<TextView>(R.id.button).performClick() }.exceptionOrNull()
        assertTrue("$failure", failure is ArrayIndexOutOfBoundsException)
        assertTrue(answers.isEmpty())
    }
}
