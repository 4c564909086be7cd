package app.ad.callback

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ads.core.mediation.loader.AdLoader
import app.feed.model.CacheKey
import app.news.web.NewsWebActivity
import app.web.browser.EmptyConsumer
import app.share.model.LifecycleListener
import app.share.model.SessionInfo
import app.ui.screen.click.ViewRenderer
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.eandroiddt.app.R
import news.ad.template.MediaSimpleAdView
import ui.overlay.host.create

/**
 * Wires the news lists: the item kinds their adapter shows (a news item opens its page in NewsWebActivity; an ad
 * slot, a [CacheKey], asks the ad layer for the ad of its position), the ad slots' renderers, and the mapping of
 * loaded items to news items.
 */
object NewsRouter {
    @JvmField
    val instance: NewsRouter = this

    /** Registers the news item on [adapter]: a row with its title; a click opens its page from [activity]. */
    @JvmStatic
    fun openDetail(activity: Activity, adapter: MultiTypeAdapter, category: String) {
        adapter.register(SessionInfo::class.java, NewsItemBinder(activity))
    }

    /**
     * Registers the ad slot on [adapter]: each slot shown asks the ad layer for its position's ad (held by the
     * slot, closed when the list is replaced). [scope] is the session of the list's category.
     */
    @JvmStatic
    fun openShare(activity: Activity, adapter: MultiTypeAdapter, scope: LifecycleListener?) {
        adapter.register(CacheKey::class.java, AdSlotBinder(activity))
    }

    /** The renderer of the slot's first ad template. */
    fun leftView(): ViewRenderer = MediaSimpleAdView()

    /** The renderer of the slot's second ad template. */
    fun rightView(): ViewRenderer = MediaSimpleAdView()

    /** The news items among [items]. */
    @JvmStatic
    fun mapItems(items: List<*>): List<SessionInfo> = items.filterIsInstance<SessionInfo>()

    class NewsItemBinder(private val activity: Activity) :
        ItemViewBinder<SessionInfo, NewsItemBinder.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.item_hot_text_tv)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(inflater.inflate(R.layout.news_item_hot, parent, false))

        override fun onBindViewHolder(holder: Holder, item: SessionInfo) {
            holder.title.text = item.displayName
            holder.itemView.setOnClickListener {
                NewsWebActivity.startActivity(activity, item.userId.orEmpty(), item.displayName.orEmpty(), 0, null)
            }
        }
    }

    class AdSlotBinder(private val activity: Activity) : ItemViewBinder<CacheKey, AdSlotBinder.Holder>() {

        class Holder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: Holder, item: CacheKey) {
            holder.container.removeAllViews()
            item.tab?.close()
            item.tab = AdLoader.getInstance().createRequest(
                item.cacheName,
                create(holder.container),
                activity as? LifecycleOwner,
                item.left,
                callback = EmptyConsumer.INSTANCE
            )
        }
    }
}
