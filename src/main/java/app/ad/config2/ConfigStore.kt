package app.ad.config2

import app.ad.config.model.AppConfig

/** Holds the app configuration last received (null until one arrives). */
object ConfigStore {
    @Volatile
    var current: AppConfig? = null

    fun currentConfig(): AppConfig? = current

    /** The remote config's values by key, as text (the app's config flags, app.common.config.ConfigStore); null before they arrive. */
    fun loadMap(): Map<String, String>? = app.common.config.ConfigStore.instance?.toStringMap()
}
