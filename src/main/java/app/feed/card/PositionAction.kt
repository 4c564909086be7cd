/*
 * Resolves the holder's position through the delegate when clicked and, only when it is
 * non-negative, reports it with the item's thumbnail url.
 */
package app.feed.card

import android.view.View
import app.bgchange.model.BackgroundInfo

class PositionAction(
    private val adapter: ShowImageDelegate,
    private val data: VideoCardHolder,
    private val item: BackgroundInfo
) : (View) -> Unit {

    override fun invoke(view: View) {
        val position = adapter.positionOf(data)
        if (position >= 0) {
            adapter.clickListener.onItemClick(view, position, item.thumbUrl)
        }
    }
}
