package app.ad.config.model

/**
 * The server's settings for the app's requests (AppConfig.errorState): how many seconds a request waits to connect
 * ([headerVersion]) and to read its answer ([retryCount]); a request that gets none waits 3 and 5
 * (app.net.request.model.ParcelableRequest).
 */
class RequestSettings {
    var headerVersion: Int? = null
    var retryCount: Int? = null

    /** The scene entries of the launchers (app.launch.Launcher.getItems): each launcher reads its own list. */
    var itemList: List<AppConfig.Item>? = null
    var feeds: List<AppConfig.Item>? = null
    var menuItems: List<AppConfig.Item>? = null
    var links: List<AppConfig.Item>? = null
    var headers: List<AppConfig.Item>? = null

    /** The values the launchers compare with their own to set a route's flags. */
    var bannerId: String? = null
    var adUnit: String? = null
    var version: String? = null

    /** Seconds between two battery pop-ups ([cacheE]), two PC pop-ups ([cacheF]) and after either before another
     *  ([longCacheE]) (app.trigger.bat.BatEnv: 60, 60 and 120 without). */
    var cacheE: Long? = null
    var cacheF: Long? = null
    var longCacheE: Long? = null
}
