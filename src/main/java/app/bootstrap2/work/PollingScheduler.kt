package app.bootstrap2.work

import java.util.concurrent.TimeUnit

/** The polling's settings: whether this device is polled at all ([state], false on an emulator), its first delay and its interval. */
object PollingScheduler {
    @Volatile
    @JvmField
    var state: Boolean = false

    @Volatile
    var delayMillis: Long = 0L
        private set

    @Volatile
    var intervalMillis: Long = 0L
        private set

    /** The first poll's delay, in seconds. */
    fun configureDelay(seconds: Long) {
        delayMillis = TimeUnit.SECONDS.toMillis(seconds)
    }

    /** The time between polls, in seconds. */
    fun configureInterval(seconds: Long) {
        intervalMillis = TimeUnit.SECONDS.toMillis(seconds)
    }
}
