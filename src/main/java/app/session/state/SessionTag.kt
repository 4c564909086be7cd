package app.session.state

import app.logging.LogRouter
import common.res.ResIds

object SessionTag : LogRouter() {

    var label: String = ResIds.decode(byteArrayOf(), 196)

    override val tag: String
        get() = label

    /** The session router under the name the content SDK's start-up logs to. */
    val DEFAULT: LogRouter
        get() = this

    /** The session router under the name the content union's feed (CpuAdLoader) logs to. */
    val CPU: LogRouter
        get() = this

    /** The session router under the name the news widget's session (WidgetPinner) logs to. */
    val WIDGET: LogRouter
        get() = this

    /** The session router under the name the news tab pages log to. */
    val NEWS: LogRouter
        get() = this
}
