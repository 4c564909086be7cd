package app.ad.config2

import app.ad.config.model.AppConfig

/** Holds the app configuration last received (null until one arrives). */
object ConfigStore {
    @Volatile
    var current: AppConfig? = null

    fun currentConfig(): AppConfig? = current
}
