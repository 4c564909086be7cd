package oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo.oO0Oo0Oo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** BaseRecyclerViewAdapterHelper's item click listener under its shortened names: [o0O0OoOo] is onItemClick. */
interface oO000O0O {
    fun o0O0OoOo(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
