package app.log

import app.shared.runtime.core.util.log.LogConfig

/** Which levels the app logs (one implementation: app.shared.runtime.core.util.log.LogConfig). */
object LogLevels {
    @JvmStatic
    fun isEnabled(level: Int): Boolean = LogConfig.isLoggable(level)
}
