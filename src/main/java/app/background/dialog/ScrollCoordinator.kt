package app.background.dialog

import androidx.recyclerview.widget.RecyclerView
import app.background.edit.BackgroundEditActivity
import app.camera.image.LoggerHolder
import app.text.lookup.StringLookup

/**
 * Finishes a pending scroll to the stored position and moves the pager for
 * every entry whose range contains the last visible position.
 */
class ScrollCoordinator(val pagerHolder: BackgroundEditActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (pagerHolder.isPaused) {
            pagerHolder.isPaused = false
            val layoutManager = pagerHolder.layoutManager
            val position = pagerHolder.position
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (position <= firstVisible) {
                recyclerView.scrollToPosition(position)
            } else if (position <= lastVisible) {
                val offset = position - firstVisible
                val target = recyclerView.getChildAt(offset)
                recyclerView.smoothScrollBy(0, target.left)
            } else {
                // Target not laid out yet: jump there and retry on the next state change.
                recyclerView.scrollToPosition(position)
                pagerHolder.position = position
                pagerHolder.isPaused = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!pagerHolder.isEditing) {
            return
        }
        val lastVisible = pagerHolder.layoutManager.findLastVisibleItemPosition()
        pagerHolder.layoutManager.findFirstVisibleItemPosition()
        // Keep the entries whose range strictly contains the last visible position.
        val selected = pagerHolder.selectedMap.filterTo(linkedMapOf()) { (_, range) ->
            range[0] < lastVisible && range[1] > lastVisible
        }
        selected.forEach { (key) ->
            LoggerHolder.logger.log(StringLookup.decode(byteArrayOf(), 41) + key)
            pagerHolder.binding.includedPart3.tabLayout.setScrollPosition(key, 0f, true, true)
        }
    }
}
