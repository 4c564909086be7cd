package app.core.log

/** The tagged log (com.logging.core.base.api.print.Logger) under the name the ad presenter's listeners use. */
typealias LogSink = com.logging.core.base.api.print.Logger
