/*
 * Mirrors user drags on the listened RecyclerView into host.binding.syncedList, scaled by a shared
 * factor. A drag sets USER_SCROLLING, and only in that state are horizontal deltas forwarded.
 * Reaching idle in that state scrolls the host to its current page.
 */
package app.cleanup.ui2

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import mirorio.ui.GalleryMainActivity

class ScrollSyncListener(
    val host: GalleryMainActivity,
    val scaleTracker: Ref.FloatRef,
    val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            host.syncState = GalleryMainActivity.SyncState.USER_SCROLLING
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Only a gesture that began as a drag triggers the snap to the current page.
            if (host.syncState == GalleryMainActivity.SyncState.USER_SCROLLING) {
                host.scrollToPage(host.currentPage.position)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (host.syncState != GalleryMainActivity.SyncState.USER_SCROLLING) return

        // Scales the scroll delta and carries the fractional part over to the next call
        (scaleTracker.element * dx + remainder.element).let { scaled ->
            val newDx = scaled.toInt()
            // toInt truncates toward zero: scale 0.5, dx 7 and remainder 0.4 give 3.9, so the list
            // scrolls 3 and 0.9 carries over.
            remainder.element = scaled - newDx
            host.binding.syncedList.scrollBy(newDx, 0)
        }
    }
}
