package app.network.common

import app.logging.LogRouter

/** The log router of the network client: the app's own router. */
object LogLevel {
    @JvmField
    val adManager: LogRouter = LogRouter
}
