package app.core.logging

import app.log.Logger

/** Gives the event log of a class: [logSink] writes under the tag it is given. */
object StringLookupFactory {
    fun logSink(tag: String): Sink = Sink(tag)

    class Sink(tag: String) : Logger.Printer(tag) {
        fun __event(message: String) {
            debug(message)
        }
    }
}
