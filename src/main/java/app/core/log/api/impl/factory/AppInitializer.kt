package app.core.log.api.impl.factory

/** Hands out the loggers of the views, one per tag. */
object AppInitializer {
    /** A logger for one tag. */
    class LogSink(val tag: String)

    fun getLogger(tag: String): LogSink = LogSink(tag)
}
