package app.events.handler

import app.ad.manager.ComponentState
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import text.codec.ByteStrings2

abstract class MainHandlerCallback : TimeoutCallback(){
    val mainHandler = Handler(Looper.getMainLooper())
    val createdAt = System.currentTimeMillis()
    var timerState = ComponentState.Direction.INITIAL
    val isCancelled: Boolean
        get() = cancelled.get()
    open fun setTimer(state: ComponentState.Direction, reason: String) {
        timerState = state
    }
    val elapsedMillis: Long
        get() = System.currentTimeMillis() - createdAt
    val started = AtomicBoolean(false)
    val finished = AtomicBoolean(false)
    val cancelled = AtomicBoolean(false)
    val timedOut = AtomicBoolean(false)
    var resumed = AtomicBoolean(false)
    var paused = AtomicBoolean(false)
    var stopped = AtomicBoolean(false)
    var reported = AtomicBoolean(false)
    var dismissed = AtomicBoolean(false)

    // Applies the state change directly on the main thread, otherwise posts it there
    fun postOnMain(state: ComponentState.Direction,reason: String = "") {
        val consumer = StateConsumer(state, this, reason)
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
