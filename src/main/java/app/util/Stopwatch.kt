package app.util

import android.os.SystemClock

class Stopwatch {

    var startTime: Long = 0

    /**
     * Marks the start of a new timing session.
     * Effectively restarts the stopwatch.
     */
    fun start(): Long {
        startTime = SystemClock.elapsedRealtime()
        return startTime
    }

    /**
     * Returns the time it took to call this method from when [start] was called.
     * @return -1 if no start was called before this.
     */
    fun elapsed(): Long {
        return when {
            startTime == 0L -> -1
            else -> Math.abs(startTime - SystemClock.elapsedRealtime())
        }
    }

    /**
     * Call and check at the beginning of a task.  If this method returns 0 or more, continue;
     * the stopwatch is restarted.  If it returns -1, throttle.
     */
    fun throttle(limitInMs: Long): Long {
        val elapsed = elapsed()
        val throttle = elapsed != -1L && elapsed <= limitInMs
        return when {
            throttle -> -1
            else -> {
                start()
                Math.max(elapsed, 0L) // zero when it was never started before.
            }
        }
    }
}
