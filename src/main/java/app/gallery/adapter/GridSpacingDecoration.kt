/*
 * Spaces grid cells evenly by computing each child's offsets from its column, splitting every gap
 * between the two neighbouring cells. includeEdge decides whether the outer border and the first
 * row's top also get spacing.
 */
package app.gallery.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager

class GridSpacingDecoration(spacing: Int, includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    var spacing = 8
    var includeEdge = true
    var paint: Paint

    init {
        this.spacing = spacing
        this.includeEdge = includeEdge

        paint = Paint()
        paint.color = Color.WHITE
        paint.alpha = 153
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only a GridLayoutManager is handled, and with no manager no offsets are set.
        val layoutManager = parent.getLayoutManager() as GridLayoutManager?
        if (layoutManager != null) {
            val spanCount: Int = layoutManager.spanCount
            val position: Int = parent.getChildLayoutPosition(view)
            val column: Int = position % spanCount
            if (includeEdge) {
                // With spacing 8 and 3 columns, the columns get left/right 8/2, 6/5 and 3/8, so
                // every inner gap sums to 8.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // The same example without edges gives 0/6, 2/3 and 5/0.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }
}
