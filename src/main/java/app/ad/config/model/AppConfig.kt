package app.ad.config.model

/** The app's configuration as the server hands it over: its tab pages and its news source. */
class AppConfig {
    /** The four configured tabs. */
    var extra: TabItem? = null

    /** The news/content source of the news tab. */
    var source: ConfigSource? = null

    fun configSource(): ConfigSource? = source

    /** The feature switches (enabled / secondary enabled), when the server sent them. */
    var token: NativeAdData2? = null

    fun getTokenConfig(): NativeAdData2? = token

    /** The settings of the app's requests (their timeouts), when the server sent them. */
    var errorState: RequestSettings? = null

    /** One scene entry of a launcher's list: [source] names the page source the router builds it from. */
    class Item {
        var source: String = ""
    }
}
