package hostinfo

import app.util.context.getAppContext

/** Facts about this app as installed on the device. */
object HostApp {
    /** This app's own package name. */
    fun packageName(): String = getAppContext().packageName
}
