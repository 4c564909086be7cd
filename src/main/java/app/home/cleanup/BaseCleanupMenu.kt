package app.home.cleanup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.ItemAdapter
import app.ui.recycler.SectionHolder

/**
 * A home menu section whose rows are drawn by a chosen item style ([setItemStyle]: the row binder its list
 * adapter registers) and spaced by a chosen decoration ([setItemSpacing], added to its list).
 */
abstract class BaseCleanupMenu(context: Context) : SectionHolder(context) {
    var itemBinder: ItemAdapter? = null

    var decoration: RecyclerView.ItemDecoration? = null

    fun setItemStyle(style: ItemAdapter) {
        itemBinder = style
    }

    fun setItemSpacing(spacing: RecyclerView.ItemDecoration) {
        decoration = spacing
    }
}
