package app.logging

/**
 * Interface for writing log messages.
 */
interface LogSink {

    /**
     * Log a message at a specified priority.
     *
     * @param priority the level of the log message
     * @param tag the tag for the log message
     * @param message the message to log
     * @param throwable an optional [Throwable]
     */
    fun log(priority: Int, tag: String, message: String, throwable: Throwable?)
}
