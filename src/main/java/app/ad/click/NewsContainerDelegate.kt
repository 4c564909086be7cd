/*
 * Shows each CacheKey list item in a full-width FrameLayout that an overlay host wraps, and gets
 * the ad content for it from AdLoader. On the first bind of a key, a Task is built from the key
 * and the loader that loadRequest returns is stored in the key's tab field. Later binds of the
 * same key reuse that stored loader through update. The key, not the view holder, keeps the
 * loader, so it survives when views are recycled.
 */
package app.ad.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.CacheKey
import app.media.model2.ValueConsumer
import app.mediation.loader.AdLoader
import app.news.binding.WidgetConstants
import app.owner.ScopeOwner
import app.state.entry.Task
import app.ui.list.BaseListAdapter
import data.model.TaggedValue
import ui.overlay.host.OverlayHostFactory
import ui.overlay.host.ViewGroupOverlayHost

class NewsContainerDelegate(val owner:ScopeOwner, val clickListener: ValueConsumer<TaggedValue<Task>>) : BaseListAdapter() {
    class ContainerHolder(view: View):RecyclerView.ViewHolder(view){
        val helper:ViewGroupOverlayHost
        val container:FrameLayout
        init {
            // The cast needs the item view to be a FrameLayout, which onCreateViewHolder always
            // supplies.
            container = view as FrameLayout
            helper = OverlayHostFactory.create(container)
        }
    }
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val container = FrameLayout(group.context)
        container.id = WidgetConstants.news_container_layout
        // full width, height wraps the content
        container.layoutParams = FrameLayout.LayoutParams(-1,-2)
        return ContainerHolder(container)
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder, item: Any) {
        val holder = viewHolder as ContainerHolder
        // Items must be CacheKey, or the cast throws ClassCastException.
        val cacheKey = item as CacheKey
        val loader = cacheKey.tab
        // A null tab means no request has been made for this key yet, so a new one is started.
        if(loader == null) {
            val option = Task(cacheKey.cacheName, owner,  cacheKey.left)
            option.parent = cacheKey.right
            cacheKey.tab = AdLoader.getInstance().loadRequest(option, holder.helper, clickListener)
        }else{
            // The key may now be bound to a different recycled holder, so the loader is pointed at
            // this holder's overlay host.
            loader.update(holder.helper, cacheKey.left, cacheKey.right)
        }
    }
}
