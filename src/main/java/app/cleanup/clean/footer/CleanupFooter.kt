package app.cleanup.clean.footer

import app.bootstrap2.EventDispatcher

/**
 * The clean pages' footer event: the TX_CLEAN page reports that it shows its recommendations (no scan ran) as one
 * event key with the page's kind as its value, through the app's event dispatcher.
 */
object CleanupFooter {
    fun show(key: String, value: String) {
        EventDispatcher.broadcast(key, mapOf(key to value))
    }
}
