package app.common.base.service.news.model

/** One hot news item: its rank title, the page it opens and its heat figure. */
data class HotItem(
    val title: String,
    val url: String,
    val hot: String = "",
)
