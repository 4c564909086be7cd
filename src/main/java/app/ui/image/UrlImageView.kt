/*
 * Loads an image for the current URL once the view has been laid out, and loads again only after
 * the URL changes. The setter clears the flag and requests a layout. onLayout then issues a single
 * request sized to the larger side of the view, or to a fixed fallback size when the view has no
 * size.
 */
package app.ui.image

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.util.concurrent.atomic.AtomicBoolean
import ui.image.loader.ImageLoader

/** ImageView that loads its [imageUrl] once it has been laid out. */
class UrlImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyle) {

    val loadRequested = AtomicBoolean(false)

    var imageUrl: String = ""
        set(value) {
            if (value != field) {
                field = value
                loadRequested.set(false) // re-trigger for the new URL
                requestLayout()
            }
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top

        // compareAndSet lets only the first layout pass after a URL change start a load; later
        // passes skip it.
        if (imageUrl.isNotEmpty() && loadRequested.compareAndSet(false, true)) {
            // The fallback applies only when both sides are zero; if either side is positive, the
            // larger side is used.
            if (w <= 0 && h <= 0) {
                // no size yet; fall back to 360x640 dp
                val width = (360 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val height = (640 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageLoader.getInstance().loadImage(this, imageUrl, 0, width, height)
            } else {
                // The target is a square of the larger side, so a 300 × 200 view requests 300 ×
                // 300.
                val maxSize = Math.max(w, h)
                ImageLoader.getInstance().loadImage(this, imageUrl, 0, maxSize, maxSize)
            }
        }
    }
}
