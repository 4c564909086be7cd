/*
 * Tracks swipe progress in the gallery. When a drag starts, it records the animated view's
 * position and marks the activity as swiping. After that, horizontal dx accumulates in the shared
 * offset until it passes the threshold, then is folded into the shared fraction.
 */
package app.magnifier

import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.GalleryActivity
import kotlin.jvm.internal.Ref

class GalleryScrollListener(
    val activity: GalleryActivity,
    val offset: Ref.IntRef,
    val threshold: Ref.FloatRef,
    val fraction: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.position = activity.animView.position
            activity.swipeState = GalleryActivity.SwipeState.SWIPING
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.swipeState == GalleryActivity.SwipeState.SWIPING) {
            offset.element += dx
            if (Math.abs(offset.element) > threshold.element) {
                // Accumulate the scrolled distance as progress and keep only its fractional part
                var fract = fraction.element + offset.element / threshold.element
                // Example: fraction 0.5, offset 150 and threshold 100 give 2.0, and removing 2
                // leaves 0.0. Because toInt truncates toward zero, a negative total keeps a
                // negative fraction.
                fract -= fract.toInt()
                fraction.element = fract
                offset.element = 0
            }
        }
    }
}
