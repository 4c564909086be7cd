package com.mc.cpyr.guide.view

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The guide's auto-scaling text view keeps the size it was given for a text that fits its width. */
@RunWith(RobolectricTestRunner::class)
class AutoScaleTextViewTest {

    @Test
    fun textThatFitsKeepsItsSize() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = AutoScaleTextView(activity)
        val size = view.textSize
        view.layout(0, 0, 400, 60)
        view.text = "Clean"
        assertEquals(size, view.textSize, 0.01f)
    }
}
