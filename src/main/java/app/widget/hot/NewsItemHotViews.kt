package app.widget.hot

import android.widget.RemoteViews
import app.keyboard.files.AppContextHolder
import app.core.impl.news.WidgetLayouts

class NewsItemHotViews : RemoteViews(
    AppContextHolder.instance.getContext().getPackageName(),
    WidgetLayouts.news_item_hot
)
