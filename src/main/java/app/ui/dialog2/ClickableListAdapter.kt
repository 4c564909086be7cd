/*
 * Lets callers attach a click listener that gets the clicked view, its position and its item; the
 * listener starts as null.
 */
package app.ui.dialog2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.BaseListAdapter

/**
 * 支持点击监听的列表适配器
 */
abstract class ClickableListAdapter<T, VH : RecyclerView.ViewHolder> : BaseListAdapter<T, VH>() {
    
    /**
     * Because T is declared in, a listener for a supertype of T can be assigned.
     */
    interface ItemClickListener<in T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
    
    var itemClickListener: ItemClickListener<T>? = null
}
