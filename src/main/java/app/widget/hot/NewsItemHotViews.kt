/*
 * Holds the row views inflated from the hot item layout in the app's package.
 */
package app.widget.hot

import android.widget.RemoteViews
import app.keyboard.files.AppContextHolder
import app.core.impl.news.WidgetLayouts

class NewsItemHotViews : RemoteViews(
    AppContextHolder.context.getPackageName(),
    WidgetLayouts.news_item_hot
)
