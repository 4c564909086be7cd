package oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BaseRecyclerViewAdapterHelper's one-layout adapter under its shortened names: [ooOoOoO0] is convert (binds a row). */
abstract class oO000O0O<T, VH : BaseViewHolder>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {

    abstract fun ooOoOoO0(holder: VH, item: T)

    override fun convert(holder: VH, item: T) = ooOoOoO0(holder, item)
}
