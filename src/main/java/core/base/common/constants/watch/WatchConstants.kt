package core.base.common.constants.watch

import android.content.Intent

/** The broadcasts the watchers listen to (the platform's battery and power actions) and their log lines. */
object WatchConstants {
    @JvmStatic
    fun batteryChangedAction(): String = Intent.ACTION_BATTERY_CHANGED

    @JvmStatic
    fun powerConnectedAction(): String = Intent.ACTION_POWER_CONNECTED

    @JvmStatic
    fun powerDisconnectedAction(): String = Intent.ACTION_POWER_DISCONNECTED

    @JvmStatic
    fun batteryStartLog(): String = "battery watch: start"

    @JvmStatic
    fun batteryStopLog(): String = "battery watch: stop"
}
