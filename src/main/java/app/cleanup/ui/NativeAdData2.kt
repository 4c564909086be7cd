/*
 * Forwards each JunkEntry row click straight to the owning JunkSectionView's onItemSelected,
 * ignoring the clicked view and position.
 */
package app.cleanup.ui

import android.view.View
import app.junk.model.JunkEntry
import app.ui.dialog2.ClickableListAdapter

public class NativeAdData2 : ClickableListAdapter.ItemClickListener<JunkEntry> {

    public constructor(section: JunkSectionView) : super() {
        this.owner = section
    }
    val owner: JunkSectionView
    override fun onItemClick(view: View, position: Int, item: JunkEntry) {
        this.owner.onItemSelected(item)
    }
}
