package app.common.biz.widget.news.hot.view

import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.base.framework.di.core.holder.baseAppComponent
import app.common.base.service.news.model.HotItem
import com.eandroiddt.app.R

/** One row of the hot news widget's list: the rank, the title, and the page it opens when clicked. */
class HotItemRemoteView : RemoteViews(baseAppComponent.application().packageName, R.layout.news_widget_hot_item) {

    fun bind(position: Int, item: HotItem?, appWidgetId: Int) {
        setTextViewText(R.id.hot_rank, (position + 1).toString())
        setTextViewText(R.id.hot_title, item?.title ?: "")
        setTextViewText(R.id.hot_value, item?.hot ?: "")
        if (item != null && item.url.isNotEmpty()) {
            val fillIn = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setOnClickFillInIntent(R.id.hot_item, fillIn)
        }
    }
}
