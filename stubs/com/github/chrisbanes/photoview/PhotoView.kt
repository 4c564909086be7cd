// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served by JitPack only, not Maven Central):
// an ImageView that keeps the zoom limits it is given; no pinch zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var minimumScale: Float = 1f
    var maximumScale: Float = 3f
}
