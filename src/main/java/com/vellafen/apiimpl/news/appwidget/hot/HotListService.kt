/*
 * Supplies the rows of the hot-list app widget. The factory copies the widget id and item list
 * from HotWidgetProvider.cacheRef when it is created and again on each data change. It then builds
 * one HotItemRemoteView per position.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.common.base.service.news.NewsLogger
import app.common.base.service.news.model.HotItem
import app.common.biz.widget.news.hot.view.HotItemRemoteView
import app.guard.strings.codec.text.ByteStringDecoder
import app.guard.strings.codec.text.StringDecoder

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsService.RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsService.RemoteViewsFactory {

        override fun onCreate() {
            NewsLogger.log(ByteStringDecoder.decode(byteArrayOf(), 36),
                ByteStringDecoder.decode(byteArrayOf(), 202))

            // The factory keeps its own reference to the cached list, so it sees new provider data
            // only when onDataSetChanged runs.
            val item = HotWidgetProvider.cacheRef
            appWidgetId = item.appWidgetId
            items = item.items
        }

        override fun onDataSetChanged() {
            NewsLogger.log(ByteStringDecoder.decode(byteArrayOf(), 191),
                ByteStringDecoder.decode(byteArrayOf(), 162))

            val item = HotWidgetProvider.cacheRef
            appWidgetId = item.appWidgetId
            items = item.items
        }

        override fun onDestroy() {
            NewsLogger.log(StringDecoder.decode(byteArrayOf(), 250),
                ByteStringDecoder.decode(byteArrayOf(), 90))
        }

        override fun getCount(): Int {
            // The count is fixed at 8 whatever the list size, so positions past the end of the
            // list, or every position while items is null, bind a null item.
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews? {
            // getOrNull gives null instead of throwing for a position beyond the list.
            val item = items?.getOrNull(position)

            NewsLogger.log(ByteStringDecoder.decode(byteArrayOf(), 224),
                StringDecoder.decode(byteArrayOf(), 14) + item)

            val remote: HotItemRemoteView = HotItemRemoteView()
            remote.bind(position, item, appWidgetId)
            return remote
        }

        override fun getLoadingView(): RemoteViews? {
            // Returning null makes the platform show its default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            // Every row is a HotItemRemoteView, so a single view type is reported.
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            // The ids are just positions, so they are declared unstable.
            return false
        }

        private var items: List<HotItem>? = null

        private var appWidgetId = 0

        companion object {
            // Decoded when the class loads; the result is not used.
            init {
                StringDecoder.decode(byteArrayOf(), 147)
            }
        }
    }
}
