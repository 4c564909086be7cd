package app.logging

import app.network.client2.ValueHolder

class Logger : ValueHolder<LogSink>(), LogSink {

    var enabled = true

    /**
     * Log a message at a specified priority by passing it to the current sink,
     * as long as logging is enabled.
     *
     * @param priority the level of the log message
     * @param tag the tag for the log message
     * @param message the message to log
     * @param throwable an optional [Throwable]
     */
    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return

        val sink = value
        sink?.log(priority, tag, message, throwable)
    }

    companion object {
        val instance: Logger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Logger()
        }

        init {
            // Decoded when the class is loaded; the result is not kept.
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 33)
        }
    }
}
