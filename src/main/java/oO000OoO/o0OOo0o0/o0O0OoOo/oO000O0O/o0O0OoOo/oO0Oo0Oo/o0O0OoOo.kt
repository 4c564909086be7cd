package oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo.oO0Oo0Oo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list item's click listener under its shortened names: [o000oo0O] hears a click on the item at a position. */
interface o0O0OoOo {
    fun o000oo0O(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
}
