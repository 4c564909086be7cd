package app.deeplink.ad.config.remote

import app.ad.config.model.AdHolder

/**
 * The deep-link ads' remote config as last fetched: [current] is set by what fetches it (null until then), and
 * [currentConfig] hands it to its readers (the count-limit recorder reads its app config's interval).
 */
object ApiClient {

    /** One fetched config: its app part. */
    class RemoteConfig(val appConfig: AdHolder?)

    @Volatile
    var current: RemoteConfig? = null

    fun currentConfig(): RemoteConfig? = current
}
