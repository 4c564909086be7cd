package com.framework.base.util

import app.bootstrap2.EventDispatcher

/** Reports an analytics event to the app's listeners. */
object EventReporter {
    fun report(event: String) {
        EventDispatcher.onEvent(event)
    }
}
