package app.cleanup.ui

import android.view.View
import app.cache.prefs.factory.AbstractCleanPage
import app.ui.dialog2.ClickableListAdapter

/** Click on a recommended clean page of the TX_CLEAN page's list: starts that page's cleanup. */
class AppInitializer(private val holder: RecommendListHolder) : ClickableListAdapter.ItemClickListener<AbstractCleanPage> {
    override fun onItemClick(view: View, position: Int, item: AbstractCleanPage) {
        item.startCleanup(holder.context)
    }
}
