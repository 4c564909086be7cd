/*
 * Reacts to a tapped section in the sort popup by storing its title, running its callback,
 * redrawing the list and closing the popup.
 */
package app.cleanup.sort

import android.view.View
import app.junk.model.JunkSection
import app.ui.dialog2.ClickableListAdapter

class ItemClickHandler(private val popupWindow: SortPopupWindow) : ClickableListAdapter.ItemClickListener<JunkSection> {

    override fun onItemClick(view: View, position: Int, item: JunkSection) {
        popupWindow.title = item.title

        (popupWindow.adapter.items as Iterable<JunkSection>).forEach {
            // Expands every section whose title matches the chosen one and collapses the rest, so
            // the redraw below shows the new choice.
            it.expanded = popupWindow.title == it.title
        }

        item.callback()
        popupWindow.adapter.notifyDataSetChanged()
        popupWindow.dismiss()
    }
}
