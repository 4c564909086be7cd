package com.app.scenes.throttle

import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each event a receiver posts to the callbacks registered with [receiver].
 * One event often comes as several broadcasts (an uninstall sends PACKAGE_REMOVED and then
 * PACKAGE_FULLY_REMOVED for the same package): the same value posted again within [windowMillis]
 * is dropped, so a callback hears of it once.
 */
class EventFeed<T>(private val windowMillis: Long) {
    private val callbacks = CopyOnWriteArrayList<ThrottledCallback<T>>()
    private var lastValue: T? = null
    private var lastAt = 0L

    /** Registers [callback] (once) for the events that follow. */
    fun receiver(callback: ThrottledCallback<T>) {
        callbacks.addIfAbsent(callback)
    }

    fun remove(callback: ThrottledCallback<T>) {
        callbacks.remove(callback)
    }

    fun post(value: T) {
        val now = SystemClock.elapsedRealtime()
        synchronized(this) {
            if (value == lastValue && now - lastAt < windowMillis) return
            lastValue = value
            lastAt = now
        }
        for (callback in callbacks) callback.deliver(value)
    }
}
