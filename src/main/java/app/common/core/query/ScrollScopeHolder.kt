package app.common.core.query

/** Which apps a usage count (app.news.wifi.tip.ScrollOffset) takes in: Default, every app. */
enum class ScrollScopeHolder {
    Default
}
