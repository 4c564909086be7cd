package com.app.scenes.throttle

/** Receives the events of an [EventFeed] (a package name, a monitor event) one at a time. */
interface ThrottledCallback<T> {
    fun deliver(s: T)
}
