package app.tools

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.ad.config.model.AppConfig
import app.ad.config.model.ConfigSource
import app.ad.config2.ConfigStore
import app.session.state.DefaultSession
import app.session.state.Session
import app.media.model2.ValueConsumer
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

/** /quavilor/fragment/video (app.guide.page.VideoFragment), opened through ARouter's quavilor group. */
@RunWith(RobolectricTestRunner::class)
class VideoPageTest {

    @After
    fun tearDown() {
        DefaultSession.getInstance().value = null
        ConfigStore.current = null
        SettingsStore.fontSizeLevel = 0
    }

    /** No session holds a video page: the page shows its empty state (its message is hidden) and, with no config, no text-size button. */
    @Test
    fun withoutSessionThePageShowsItsEmptyState() {
        val page = StartProgram.run("/quavilor/fragment/video").findViewById<View>(android.R.id.content)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.linear_layout).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.empty_view).visibility)
        assertEquals("", page.findViewById<TextView>(R.id.message_view).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.iv_text_scale).visibility)
    }

    /**
     * A session hands out the video page: it is shown in the frame and the state view goes. With a news config whose
     * font option is on, the text-size button opens the dialog; the large size confirmed becomes the reading level.
     */
    @Test
    fun sessionPageIsShownAndTheTextSizeIsChosen() {
        val videoPage = PresenterProvider()
        DefaultSession.getInstance().value = object : Session {
            override fun isReady() = true
            override fun isEnabled() = true
            override fun subscribe(consumer: ValueConsumer<Boolean>) = consumer.accept(true)
            override fun createRequest(m: Int, str: String): PresenterProvider? = videoPage
        }
        ConfigStore.current = AppConfig().apply { source = ConfigSource() }

        val activity = StartProgram.run("/quavilor/fragment/video") as AppCompatActivity
        val page = activity.findViewById<View>(android.R.id.content)
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        assertEquals(View.GONE, page.findViewById<View>(R.id.linear_layout).visibility)
        assertSame(videoPage, fragment.childFragmentManager.findFragmentById(R.id.frame_layout))

        val button = page.findViewById<View>(R.id.iv_text_scale)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val content = dialog.requireView()
        content.findViewById<SeekBar>(R.id.seek_bar).progress = 2
        assertTrue(content.findViewById<View>(R.id.large_option).isSelected)
        content.findViewById<View>(R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, SettingsStore.currentLevel())
        assertEquals(1.4f, SettingsStore.textScaleOption.value!!, 0f)
        assertTrue(fragment.childFragmentManager.fragments.none { it is DialogFragment })
    }
}
