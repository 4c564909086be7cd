/*
 * An image view that loads its URL through ImageLoader during layout, so the request size can
 * follow the size it has been laid out at. Each URL is requested at most once until setImageUrl
 * sets a different one.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.util.concurrent.atomic.AtomicBoolean
import app.image.loader.ImageLoader
import app.util.ui.DensityUtil as DisplayUnits
import app.guard.strings.codec.text.StringDecoder

class AdImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(
    context, attrs, defStyleAttr
) {
    private var imageUrl = ""

    /**
     * compareAndSet lets only the first layout pass after a URL change start a load, and later
     * layouts skip it.
     */
    private var loaded = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val layoutWidth = right - left
        val layoutHeight = bottom - top

        // An empty URL never triggers a load.
        if (imageUrl.isNotEmpty() && loaded.compareAndSet(false, true)) {
            // When neither side has a size yet, the view asks for a fallback of 360 by 640 dp.
            if (layoutWidth <= 0 && layoutHeight <= 0) {
                ImageLoader.getInstance().load(this, imageUrl, 0,
                    DisplayUnits.dpToPx(360.0f),
                    DisplayUnits.dpToPx(640.0f))
            } else {
                // Otherwise it asks for a square of the larger side, so a 300 by 150 layout
                // requests 300 by 300.
                val size = maxOf(layoutWidth, layoutHeight)
                ImageLoader.getInstance().load(this, imageUrl, 0, size, size)
            }
        }
    }

    fun setImageUrl(url: String) {
        if (url != imageUrl) {
            imageUrl = url
            // Resetting the flag and requesting layout makes the next onLayout load the new URL.
            loaded.set(false)
            requestLayout()
        }
    }

    companion object {
        // Decoded when the class loads; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }
}
