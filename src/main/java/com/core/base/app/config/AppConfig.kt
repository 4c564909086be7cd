package com.core.base.app.config

/** Names the app's background work goes by in WorkManager. */
object AppConfig {
    fun aliveWorkTag(): String = "AppAliveWork"

    fun aliveWorkName(): String = "app_alive_work"
}
