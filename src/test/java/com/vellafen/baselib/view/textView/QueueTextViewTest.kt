package com.vellafen.baselib.view.textView

import androidx.appcompat.app.AppCompatActivity
import com.vellafen.baselib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On a high-density screen a text size attribute is the size in pixels; a text without one stays 16sp. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class QueueTextViewTest {

    @Test
    fun textSizeAttributeIsTakenInPixels() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.first_textSize, "30px").build()
        val view = QueueTextView(activity, attrs)
        assertEquals(30f, view.firstText.textSize, 0.01f)
        assertEquals(48f, view.secondText.textSize, 0.01f)
    }
}
