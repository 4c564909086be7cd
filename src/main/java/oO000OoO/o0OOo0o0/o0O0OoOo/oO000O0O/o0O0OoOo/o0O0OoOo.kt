package oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo

import android.util.SparseIntArray
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo.oooOoooo.o0O0OoOo as MultiType

/**
 * BaseRecyclerViewAdapterHelper's multi-type adapter under its shortened names: each item's type (its
 * [MultiType.o0O0OoOo]) picks the layout given with [o0O0Oo0] (addItemType); [ooOoOoO0] is convert.
 */
abstract class o0O0OoOo<T : MultiType, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(0, data) {

    private val layouts = SparseIntArray()

    fun o0O0Oo0(type: Int, layoutResId: Int) = layouts.put(type, layoutResId)

    abstract fun ooOoOoO0(holder: VH, item: T)

    override fun convert(holder: VH, item: T) = ooOoOoO0(holder, item)

    override fun getDefItemViewType(position: Int): Int = data[position].o0O0OoOo()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutResId = layouts.get(viewType)
        require(layoutResId != 0) { "no layout for item type $viewType" }
        return createBaseViewHolder(parent, layoutResId)
    }
}
