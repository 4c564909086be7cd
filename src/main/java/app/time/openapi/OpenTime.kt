package app.time.openapi

import android.os.SystemClock
import android.util.Log
import kotlin.math.abs

class OpenTime {

    @JvmField
    var serverTime: Long = 0L

    @JvmField
    var localTime: Long = 0L

    @JvmField
    var startTime: Long = 0L

    fun isConsistent(checkClocks: Boolean = false): Boolean {
        // A record that holds a server time is accepted without checking the local clocks, unless
        // checkClocks asks for it.
        if (serverTime > 0 && !checkClocks) {
            return true
        }
        val timeInterval = System.currentTimeMillis() - localTime
        val startInterval = SystemClock.elapsedRealtime() - startTime
        val message = "check: timeInterval:$timeInterval startInterval:$startInterval"
        if (OpenTimeManager.instance.debugEnabled) {
            Log.i("OpenTime", message, null)
        }
        // Wall-clock and since-boot intervals must agree within one second. For example, 5000
        // against 5400 ms passes.
        return abs(timeInterval - startInterval) < 1000L
    }

    override fun toString(): String = "OpenTime(serverTime=$serverTime, localTime=$localTime, startTime=$startTime)"
}
