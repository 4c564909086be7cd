package app.util.drawable

import android.graphics.drawable.GradientDrawable

/** The settings of a shape drawable being built: its shape, fill colour and corner radius (px). */
class DrawableBuilder {
    var shape: Int = GradientDrawable.RECTANGLE
    var color: Int = 0
    var cornerRadius: Float = 0f
}
