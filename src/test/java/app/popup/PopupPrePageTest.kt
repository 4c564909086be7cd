package app.popup

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.media.model2.PairConsumer
import app.news.wifi.tip.KeywordHighlightScenes
import com.eandroiddt.app.R
import common.ui.provider.PresenterProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The pop-up's first page for a scene: the scene (here KeywordHighlightScenes, the scene the user-monitor trigger asks
 * for, filed under 25) hands out its page through PopupScene.findScene; the page shows the scene's icon and record and
 * answers its caller with the scene's "enabled" when its button is tapped, or by itself after the pop-up's wait.
 */
@RunWith(RobolectricTestRunner::class)
class PopupPrePageTest {

    private val answers = mutableListOf<Pair<PresenterProvider, Boolean>>()

    private fun open(): Pair<AppCompatActivity, PresenterProvider> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val scene = KeywordHighlightScenes()
        ViewModelProvider(activity).get(PopupViewModel::class.java).show(scene)
        val page = scene.findScene(PairConsumer { p, shown -> answers.add(p to shown) })!!
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun theSceneIsFiledUnderItsPositionAndItsCheckStopsAtItsHiddenColour() {
        val scene = KeywordHighlightScenes()
        assertEquals(25, scene.lazyScene.position)
        assertFalse(scene.lazyScene.enabled)
        // The keyword's highlight colour is a hidden string: Color.parseColor("") fails on its first character.
        val failure = runCatching { runBlocking { scene.shouldShow("5") } }.exceptionOrNull()
        assertTrue("$failure", failure is StringIndexOutOfBoundsException)
        assertEquals("parseColor", failure!!.stackTrace.first { it.className == "android.graphics.Color" }.methodName)
    }

    @Test
    fun buttonAnswersOnceWithTheScenesEnabled() {
        val (_, page) = open()
        val root = page.requireView()
        assertTrue(root.findViewById<android.widget.ImageView>(R.id.iv_icon).drawable != null)
        assertEquals("", root.findViewById<TextView>(R.id.tv_title).text.toString())
        root.findViewById<TextView>(R.id.btn_confirm).performClick()
        assertEquals(1, answers.size)
        assertSame(page, answers[0].first)
        assertFalse(answers[0].second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("the wait's answer is not given again", 1, answers.size)
    }

    @Test
    fun answersByItselfAfterThePopupsWaitAndLaysTheTipOverItsButton() {
        val (_, page) = open()
        val container = page.requireView().findViewById<ViewGroup>(R.id.cl_container)
        assertEquals("the tip is laid over the button", 2, container.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(answers.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, answers.size)
        assertSame(page, answers[0].first)
    }
}
