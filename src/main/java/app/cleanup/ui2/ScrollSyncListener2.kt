/*
 * While the user drags, it turns horizontal scroll of one list into smaller scrolls of the
 * activity's recycler. Each dx is added to a shared tracker; once its magnitude passes the
 * threshold, the tracker is divided by the threshold, the whole part is scrolled and the fraction
 * is kept in scrollRemainder.
 */
package app.cleanup.ui2

import androidx.recyclerview.widget.RecyclerView
import mirorio.ui.GalleryMainActivity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ScrollSyncListener2(
    private val preview: GalleryMainActivity,
    private val scrollTracker: Ref.IntRef,
    private val threshold: Ref.FloatRef,
    private val scrollRemainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only DRAGGING is ever written here; nothing in this class resets it, so syncing keeps
        // going after the drag ends until other code changes scrollState.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            preview.scrollState = GalleryMainActivity.ScrollState.DRAGGING
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (preview.scrollState == GalleryMainActivity.ScrollState.DRAGGING) {
            scrollTracker.element += dx
            if (abs(scrollTracker.element).toFloat() > threshold.element) {
                // Scale the collected offset down and carry the fractional part over to the next step
                val movement = scrollTracker.element / threshold.element
                // Example: tracker 30, threshold 20 gives 1.5; plus remainder 0.7 makes 2.2, so
                // scrollBy(2) runs and 0.2 is kept. Negative values truncate toward zero the same
                // way.
                val mappedMove = movement + scrollRemainder.element
                val intMove = mappedMove.toInt()
                scrollRemainder.element = mappedMove - intMove
                preview.binding.recycler.scrollBy(intMove, 0)
                // Reset only after a step, so small moves keep adding up until they pass the
                // threshold.
                scrollTracker.element = 0
            }
        }
    }
}
