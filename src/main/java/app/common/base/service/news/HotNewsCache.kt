package app.common.base.service.news

import app.common.base.service.news.model.HotItem

/**
 * The hot items last loaded, with the home-screen widget they were loaded for: the hot list widget
 * (HotListService) and the hot news page (NewsListFragment) both show these.
 */
object HotNewsCache {
    @Volatile
    var appWidgetId: Int = 0

    @Volatile
    var items: List<HotItem> = emptyList()
}
