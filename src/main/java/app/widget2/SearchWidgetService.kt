/*
 * Supplies the rows of a collection widget. The service gives each request a HotWordsFactory,
 * which copies the sort order and article list from ScheduleWidgetProvider.getState() in onCreate
 * and again in onDataSetChanged. It then builds one RemoteViews row per position from that cached
 * copy. Rows that have a nickname show a numbered entry with a click fill-in intent carrying the
 * nickname, and other rows show a placeholder chosen by the stored order value. Each lifecycle
 * callback and each row build logs through SessionTag.info.
 */
package app.widget2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.widget3.ScheduleWidgetProvider
import app.logging.LogRouter.Companion.info
import app.session.state.SessionTag
import app.share.model.SessionInfo
import core.news.widget.search.R
import app.widget.hot.NewsItemHotViews
import core.text.codec.strings.lookup.StringLookup
import support.text.codec.strings.StringDecoder

class SearchWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // Each call gets a fresh factory, and the intent is not read.
        return HotWordsFactory(this)
    }

    class HotWordsFactory(context: Context) : RemoteViewsFactory {

        /**
         * Both are set only in onCreate and onDataSetChanged. Before then hotWords is null and
         * status is 0, which matches neither placeholder case.
         */
        private var hotWords: List<SessionInfo>? = null
        private var status = 0

        companion object {
            init {
                // Decoded once when the class is loaded; the result is not used.
                StringDecoder.decode(byteArrayOf(), 249)
            }
        }

        override fun onCreate() {
            SessionTag.info(
                StringLookup.decode(byteArrayOf(), 227),
                StringDecoder.decode(byteArrayOf(), 233)
            )
            val searchWidgetState = ScheduleWidgetProvider.getState()
            status = searchWidgetState.sortOrder
            hotWords = searchWidgetState.articles
        }

        override fun onDataSetChanged() {
            SessionTag.info(
                StringDecoder.decode(byteArrayOf(), 140),
                StringDecoder.decode(byteArrayOf(), 108)
            )
            val searchWidgetState = ScheduleWidgetProvider.getState()
            status = searchWidgetState.sortOrder
            hotWords = searchWidgetState.articles
        }

        override fun onDestroy() {
            SessionTag.info(
                StringDecoder.decode(byteArrayOf(), 245),
                StringLookup.decode(byteArrayOf(), 125)
            )
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        /**
         * A single view type covers both the filled and placeholder layouts, since they differ
         * only in which views are visible.
         */
        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        /**
         * The count is always 8, whatever the list size. Positions past the end get null from
         * getOrNull and take the placeholder branch, so a list of 5 gives 3 placeholder rows.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews? {
            val hotWord = hotWords?.getOrNull(position)
            SessionTag.info(
                StringDecoder.decode(byteArrayOf(), 105),
                StringLookup.decode(byteArrayOf(), 101) + hotWord
            )
            val newsItemHotViews = NewsItemHotViews()
            val hotStatus = status
            // The check covers a missing row and a null or empty nickname alike, which is why the
            // else branch may use hotWord!!.
            return if (hotWord?.nickname.isNullOrEmpty()) {
                newsItemHotViews.setViewVisibility(R.id.item_hot_layout, View.GONE)
                newsItemHotViews.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
                // Placeholder text depends on the loading status.
                newsItemHotViews.setTextViewText(
                    R.id.item_empty_tv,
                    when (hotStatus) {
                        1 -> StringLookup.decode(byteArrayOf(), 180)
                        2 -> StringLookup.decode(byteArrayOf(), 50)
                        else -> ""
                    }
                )
                newsItemHotViews
            } else {
                newsItemHotViews.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                newsItemHotViews.setViewVisibility(R.id.item_empty_tv, View.GONE)
                // Positions start at 0, so the first row is labelled 1.
                newsItemHotViews.setTextViewText(
                    R.id.item_hot_text_tv,
                    "${position + 1}" + StringDecoder.decode(byteArrayOf(), 53) + hotWord!!.nickname
                )
                // Only position 0 shows the keyword view.
                newsItemHotViews.setViewVisibility(
                    R.id.item_hot_keyword_tv,
                    if (position == 0) View.VISIBLE else View.GONE
                )
                // setOnClickFillInIntent supplies extras that the host merges into the
                // collection's pending-intent template when this row is tapped.
                val fillInIntent = Intent()
                val extras = Bundle()
                extras.putString(
                        StringLookup.decode(byteArrayOf(), 178),
                        hotWord.nickname
                )
                fillInIntent.putExtras(extras)
                newsItemHotViews.setOnClickFillInIntent(R.id.item_hot_layout, fillInIntent)
                newsItemHotViews
            }
        }
    }
}
