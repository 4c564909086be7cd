/*
 * Reacts to each emitted item by reloading the holder's items from its view model's repository and
 * switching the screen between an empty state and a list state. When nothing is found, the
 * holder's type picks one of two branches; each reports an analytics pair tagged by page and sets
 * a matching title and icon, while any other type only toggles visibility. Afterward the first
 * entry of ids is passed to updateList, so ids must hold at least one Number.
 */
package app.cache.task

import android.view.View
import analytics.AnalyticsReporter
import androidx.lifecycle.Observer
import app.cleanup.holder.R
import app.cleanup.holder.view.CleanupHolder
import app.media.model2.ListItem
import app.strings.StringLookup
import app.strings.codec.StringDecoder
import app.util.context.AppContexts
import app.viewmodel.PageViewModel

class CleanupObserver<T : Any?>(val holder: CleanMediaFragment) : Observer<T> {

    override fun onChanged(it: T) {
        // The cast throws if the emitted value is not a ListItem; the value is otherwise unused.
        it as ListItem
        val repository = (holder.getViewModel() as PageViewModel).repository
        holder.items = repository?.children
        val items = holder.items
        // A null repository or null children both lead to the empty branch here.
        if (items == null || items.isEmpty()) {
            val type = holder.type
            // the media type is matched by hash first, then by full name
            val hash = type.hashCode()
            // A type whose hash matches neither value, or whose hash matches but whose text
            // differs, skips reporting and keeps the current title and icon.
            if (hash != 72611) {
                if (hash == 81665115 && type == StringLookup.decode(byteArrayOf(), 174)) {
                    val currentPage = (holder.getViewModel() as PageViewModel).currentPage
                    val event = StringLookup.decode(byteArrayOf(), 64)
                    val pageName = when (currentPage) {
                        2 -> StringLookup.decode(byteArrayOf(), 182)
                        4 -> StringDecoder.decode(byteArrayOf(), 53)
                        else -> StringDecoder.decode(byteArrayOf(), 174)
                    }
                    AnalyticsReporter.reportPair(event, pageName)
                    (holder.requireBinding() as CleanupHolder).titleView.text =
                        StringLookup.decode(byteArrayOf(), 201)
                    (holder.requireBinding() as CleanupHolder).iconView.background =
                        AppContexts.getResources()
                            .getDrawable(R.drawable.cleanup_video_recycle_empty, null)
                }
            } else if (type == StringLookup.decode(byteArrayOf(), 117)) {
                val currentPage = (holder.getViewModel() as PageViewModel).currentPage
                val event = StringDecoder.decode(byteArrayOf(), 112)
                val pageName = when (currentPage) {
                    2 -> StringLookup.decode(byteArrayOf(), 182)
                    4 -> StringDecoder.decode(byteArrayOf(), 53)
                    else -> StringDecoder.decode(byteArrayOf(), 174)
                }
                AnalyticsReporter.reportPair(event, pageName)
                (holder.requireBinding() as CleanupHolder).titleView.text =
                    StringDecoder.decode(byteArrayOf(), 15)
                (holder.requireBinding() as CleanupHolder).iconView.background =
                    AppContexts.getResources()
                        .getDrawable(R.drawable.cleanup_images_recycle_empty, null)
            }
            (holder.requireBinding() as CleanupHolder).contentView.visibility = View.VISIBLE
            (holder.requireBinding() as CleanupHolder).placeholderView.visibility = View.GONE
            (holder.requireBinding() as CleanupHolder).footerView.visibility = View.GONE
        } else {
            (holder.requireBinding() as CleanupHolder).contentView.visibility = View.GONE
            (holder.requireBinding() as CleanupHolder).placeholderView.visibility = View.VISIBLE
            (holder.requireBinding() as CleanupHolder).footerView.visibility = View.VISIBLE
        }
        // Runs in both branches; an empty ids throws, a non-Number first element fails the cast,
        // and a Double such as 3.7 is truncated to 3.
        val firstId = holder.ids[0]
        holder.updateList((firstId as Number).toInt())
    }
}
