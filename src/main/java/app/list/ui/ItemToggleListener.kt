/*
 * Handles a click on a row of app items by flipping that item's selected flag and moving its
 * package name between the shared selected and unselected maps in NotifyAppCache. It then saves
 * the whole unselected map as JSON in KvStore and redraws only the clicked row, so every click
 * rewrites the stored value.
 */
package app.list.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.notifyfilter.app.module.notify.apps.filter.main.data.GsonStore
import com.notifyfilter.app.module.notify.apps.filter.main.data.KvStore
import com.notifyfilter.app.module.notify.apps.filter.main.data.cache.NotifyAppCache
import com.notifyfilter.app.module.notify.apps.filter.main.model.NotifyFilterAppItem
import com.textcodec.runtime.strings.decode.StringDecoder
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 配置项开关点击事件动作监听器
 */
class ItemToggleListener(private val fragment: NotifyAppFragment) :
    OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        //切换开关
        val item = adapter.data[position] as NotifyFilterAppItem
        // The flag is flipped first, so the branch below reads the new state.
        item.selected = !item.selected

        val packageName = item.packageName

        //是否被选中
        if (item.selected) {
            // After a click the package name is in exactly one of the two maps, because one map
            // gets the entry and the other has it removed.
            NotifyAppCache.gNotifyAppListSelected[packageName] = packageName
            NotifyAppCache.gNotifyAppListNoSelected.remove(packageName)
        } else {
            NotifyAppCache.gNotifyAppListSelected.remove(packageName)
            NotifyAppCache.gNotifyAppListNoSelected[packageName] = packageName
        }

        // 保存未选中的应用列表
        val key = StringDecoder.decode(byteArrayOf(), 96)
        // The full map is serialized each time, and the new JSON replaces whatever was stored
        // before under the same key.
        val value = GsonStore.gAppGson.toJson(NotifyAppCache.gNotifyAppListNoSelected)
        KvStore.kv.encode(key, value)

        //更新此项数据
        fragment.getAdapter().notifyItemChanged(position)
    }
}
