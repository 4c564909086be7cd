/*
 * Tells the grid how many columns each position takes, reading items from the host fragment's
 * adapter.
 */
package app.changebg.gallery.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.model.Image

class GridSpanSizeLookup(
    private val host: ChangeBackgroundGalleryFragment,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // A missing adapter, null data or an out-of-range position gives null, so that cell takes
        // one column.
        val image = host.adapter?.data?.getOrNull(position) as Image?
        // Items of type 2 span three columns
        return if (image?.type == 2) 3 else 1
    }
}
