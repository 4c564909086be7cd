/*
 * Toggles a JunkGroup's selected flag when its category row is clicked, then passes the new state,
 * the adapter item at the holder's layout position and that position to the owning adapter's
 * clickCallback.
 */
package app.adapter

import android.view.View
import app.junk.model.JunkGroup

class ItemClickListener(
    /**
     * 持有对象
     */
    val holder: CategoryAdapter.CategoryViewHolder,
    /**
     * 分类项目
     */
    val item: JunkGroup
) : View.OnClickListener {

    /**
     * 项目点击的触发事件
     *
     * @param v
     */
    override fun onClick(v: View?) {
        // 改变分类项目的选中状态
        item.selected = !item.selected
        // 是否选中
        val selected = item.selected
        // 调用 Callback
        holder.owner.clickCallback(selected, holder.owner.adapter.items[holder.layoutPosition] as JunkGroup, holder.layoutPosition)
    }
}
