package app.guide

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.ad.config.model.AppConfig
import app.ad.config.model.ConfigSource
import app.ad.config2.ConfigStore
import app.guide.page.VideoFragment
import app.media.model2.ValueConsumer
import app.session.state.DefaultSession
import app.session.state.Session
import app.start.StartProgram
import com.eandroiddt.app.R
import common.ui.provider.PresenterProvider
import core.common.ui.settings.SettingsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** /quavilor/fragment/video (app.guide.page.VideoFragment), opened through ARouter as the program opens a route. */
@RunWith(RobolectricTestRunner::class)
class VideoPageTest {

    @After
    fun tearDown() {
        DefaultSession.getInstance().value = null
        ConfigStore.current = null
        SettingsStore.fontSizeLevel = 0
    }

    private fun page(activity: AppCompatActivity): VideoFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()

    /** No news session and no config: the page shows its placeholder's message (hidden: empty), no text-size button. */
    @Test
    fun withoutSessionShowsTheMessageAndNoTextSizeButton() {
        val activity = StartProgram.run("/quavilor/fragment/video") as AppCompatActivity
        val root = page(activity).requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.linear_layout).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.empty_view).visibility)
        assertEquals("", root.findViewById<TextView>(R.id.message_view).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.iv_text_scale).visibility)
    }

    /**
     * The news session hands out the page of kind 2: it goes in the frame and the placeholder goes; with a news config
     * whose font setting is not off, the text-size button opens the dialog, whose seek bar starts at the current level
     * and whose confirm sets the chosen level (2: 140 %).
     */
    @Test
    fun showsTheSessionsPageAndTheTextSizeDialogSetsTheLevel() {
        val videoPage = PresenterProvider()
        var askedKind = -1
        DefaultSession.getInstance().value = object : Session {
            override fun isReady() = true
            override fun isEnabled() = true
            override fun subscribe(consumer: ValueConsumer<Boolean>) = consumer.accept(true)
            override fun createRequest(m: Int, str: String): PresenterProvider? {
                askedKind = m
                return videoPage
            }
        }
        ConfigStore.current = AppConfig().apply { source = ConfigSource() }
        SettingsStore.fontSizeLevel = 1

        val activity = StartProgram.run("/quavilor/fragment/video") as AppCompatActivity
        val page = page(activity)
        val root = page.requireView()
        assertEquals(2, askedKind)
        assertSame(videoPage, page.childFragmentManager.findFragmentById(R.id.frame_layout))
        assertEquals(View.GONE, root.findViewById<View>(R.id.linear_layout).visibility)

        val button = root.findViewById<View>(R.id.iv_text_scale)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val seekBar = dialog.requireView().findViewById<SeekBar>(R.id.seek_bar)
        assertEquals(1, seekBar.progress)
        seekBar.progress = 2
        assertTrue(dialog.requireView().findViewById<View>(R.id.large_option).isSelected)
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, SettingsStore.currentLevel())
        assertEquals(1.4f, SettingsStore.textScaleOption.value!!, 0f)
        assertTrue(page.childFragmentManager.fragments.none { it is DialogFragment })
    }
}
