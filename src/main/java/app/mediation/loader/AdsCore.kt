package app.mediation.loader

import app.logging.LogRouter

/** The ad core's log sinks: [tag] takes the dispatcher's entries, [loaderSink] the native ad holders'. */
object AdsCore {
    val tag: LogRouter get() = LogCategory.ADS
    val loaderSink: LogRouter get() = LogCategory.AD

    /** Logs an info entry of the load elements under the core's router. */
    fun info(header: String, message: String) = tag.info(header, message)
}
