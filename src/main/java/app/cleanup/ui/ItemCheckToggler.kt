/*
 * Flips the enabled flag of the clicked row in a JunkSectionView's items, reports the new state
 * back to that view, then refreshes its header list.
 */
package app.cleanup.ui

import android.view.View
import app.junk.model.Marker
import app.ui.dialog2.ClickableListAdapter

public class ItemCheckToggler : ClickableListAdapter.ItemClickListener<Marker> {

    public constructor(view: JunkSectionView) : super() {
        this.owner = view
    }

    public val owner: JunkSectionView

    public override fun onItemClick(view: View, position: Int, item: Marker) {
        // The entry is looked up by position in owner.items; the passed item is not used.
        this.owner.items.get(position).enabled = !this.owner.items.get(position).enabled
        this.owner.onExpandChanged(this.owner.items.get(position).enabled, this.owner.items.get(position))
        this.owner.headerAdapter.notifyDataSetChanged()
    }

}
