package app.news

import android.graphics.Typeface
import android.os.Looper
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.app.apiimpl.news.view.ScalableTextView
import com.tz.gg.kits.textscale.TextScaleTextView
import com.vellafen.apiimpl.news.widget.NewsTabView
import core.common.ui.settings.SettingsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The news text views follow the text scale that the text-size dialog sets (SettingsStore.textScaleOption, 1.2 for
 * level 1): the size they were given times the scale, while they are on screen; once detached they keep their size.
 */
@RunWith(RobolectricTestRunner::class)
class TextScaleTest {

    @After
    fun tearDown() {
        SettingsStore.textScaleOption.update(1f)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun textFollowsTheChosenScaleWhileAttached() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val text = TextScaleTextView(activity)
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
        text.setBaseTextSize(20f)
        val frame = FrameLayout(activity)
        activity.setContentView(frame)
        frame.addView(text)

        SettingsStore.textScaleOption.update(1.2f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(24f, text.textSize, 0.01f)

        frame.removeView(text)
        SettingsStore.textScaleOption.update(1.4f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(24f, text.textSize, 0.01f)
    }

    /** A news tab's title (ScalableTextView) is bold while its tab is chosen and plain again once another is. */
    @Test
    fun tabTitleIsPlainAgainOnceDeselected() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val title = ScalableTextView(activity)
        title.isSelected = true
        assertEquals(Typeface.BOLD, title.typeface.style)
        title.isSelected = false
        assertEquals(Typeface.NORMAL, title.typeface.style)
    }

    /** The other news tab title (NewsTabView) likewise. */
    @Test
    fun newsTabViewIsPlainAgainOnceDeselected() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val title = NewsTabView(activity)
        title.isSelected = true
        title.isSelected = false
        assertEquals(Typeface.NORMAL, title.typeface.style)
    }
}
