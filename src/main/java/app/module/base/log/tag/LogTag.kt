package app.module.base.log.tag

import app.logging.LogRouter
import app.session.state.SessionTag

/** The log routers callers pick by name: SESSION is the session's router ([SessionTag]). */
object LogTag {
    @JvmField
    val SESSION: LogRouter = SessionTag

    /** The content SDK's start-up (SdkInitListener), logged on the session's router as its initializer does. */
    @JvmField
    val SDK: LogRouter = SessionTag
}
