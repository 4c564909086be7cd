package com.vellafen.apiimpl.news.appwidget.hot

import app.common.base.service.news.HotNewsCache

/** The hot news widget's side that its list service reads: [cacheRef] is the hot items last loaded. */
object HotWidgetProvider {
    val cacheRef: HotNewsCache
        get() = HotNewsCache
}
