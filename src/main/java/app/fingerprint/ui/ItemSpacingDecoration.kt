/*
 * Gives items of a staggered-grid RecyclerView a bottom gap of spacing dp. The same gap is split
 * in half between neighbouring spans: even spans pad their right side and odd spans their left.
 */
package app.fingerprint.ui

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ItemSpacingDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {
    /**
     * 偶数列右侧留半个 spacing，奇数列左侧留半个 spacing，底部留一个 spacing**/
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast throws ClassCastException unless the RecyclerView uses
        // StaggeredGridLayoutManager.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex
        // dp转px
        val newSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().displayMetrics).toInt()
        if (spanIndex % 2 == 0) {
            rect.left = 0
            rect.right = newSpacing / 2
        } else {
            rect.left = newSpacing / 2
            rect.right = 0
        }
        rect.bottom = newSpacing
    }
}
