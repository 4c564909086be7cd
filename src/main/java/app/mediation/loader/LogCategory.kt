package app.mediation.loader

import app.logging.LogRouter

/** The log routers of the ad loader chain, one per category; each logs under its category's name. */
object LogCategory {
    @JvmField val DEFAULT: LogRouter = Sink("DEFAULT")
    @JvmField val AD: LogRouter = Sink("AD")
    @JvmField val ADS: LogRouter = Sink("ADS")

    private class Sink(override val tag: String) : LogRouter()
}
