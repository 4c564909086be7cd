package com.mc.cpyr.lib_camera.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The camera's centred button (and its copy in widget.button) draws a text without a compound drawable, the text centred in the button. */
@RunWith(RobolectricTestRunner::class)
class DrawableCenterButtonTest {

    @Test
    fun buttonWithoutDrawableDrawsItsText() {
        assertTextCentred(DrawableCenterButton(activity(), Robolectric.buildAttributeSet().build()))
    }

    /** The other copy of the button (widget.button) likewise. */
    @Test
    fun otherButtonWithoutDrawableDrawsItsText() {
        assertTextCentred(widget.button.DrawableCenterButton(activity(), Robolectric.buildAttributeSet().build()))
    }

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun assertTextCentred(button: AppCompatButton) {
        button.text = "Save"
        button.layout(0, 0, 200, 60)
        button.draw(Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)))
        assertEquals((200 - button.paint.measureText("Save") - button.compoundDrawablePadding).toInt(), button.paddingRight)
    }
}
