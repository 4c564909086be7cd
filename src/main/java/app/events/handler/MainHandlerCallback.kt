/*
 * Adds a main-thread Handler, a creation timestamp, a Direction state and atomic lifecycle flags
 * to the timeout base. postOnMain hands a state change to a StateConsumer, running it at once on
 * the main thread or posting it there from any other thread.
 */
package app.events.handler

import ads.banner.view.Direction
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import text.codec.ByteStrings2

abstract class MainHandlerCallback : TimeoutCallback(){
    val mainHandler = Handler(Looper.getMainLooper())
    val createdAt = System.currentTimeMillis()
    var timerState = Direction.INITIAL
    val isCancelled: Boolean
        get() = cancelled.get()
    open fun setTimer(state: Direction, reason: String) {
        timerState = state
    }
    val elapsedMillis: Long
        get() = System.currentTimeMillis() - createdAt
    @JvmField val started = AtomicBoolean(false)
    @JvmField val finished = AtomicBoolean(false)
    @JvmField val cancelled = AtomicBoolean(false)
    @JvmField val timedOut = AtomicBoolean(false)
    @JvmField var resumed = AtomicBoolean(false)
    @JvmField var paused = AtomicBoolean(false)
    @JvmField var stopped = AtomicBoolean(false)
    @JvmField var reported = AtomicBoolean(false)
    @JvmField var dismissed = AtomicBoolean(false)

    // Applies the state change directly on the main thread, otherwise posts it there
    fun postOnMain(state: Direction,reason: String = "") {
        val consumer = StateConsumer(state, this, reason)
        // A thread with no Looper yields null here, so it takes the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            consumer.accept(true)
        } else {
            mainHandler.post(AcceptRunnable(consumer))
        }
    }

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            ByteStrings2.decode(byteArrayOf(), 39)
        }
    }
}
