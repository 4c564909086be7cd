package app.shared.runtime.core.util.log

/** Which log levels are written: a level is loggable from [minLevel] up (android.util.Log's levels; all by default). */
object LogConfig {

    @JvmStatic
    var minLevel: Int = 0

    @JvmStatic
    fun isLoggable(level: Int): Boolean = level >= minLevel
}
