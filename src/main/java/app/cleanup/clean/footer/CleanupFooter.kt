package app.cleanup.clean.footer

import app.log.Logger

/**
 * The clean pages' footer event: the TX_CLEAN page reports that it shows its recommendations (no scan ran) as one
 * event key with the page's kind as its value. There is no analytics SDK here, so the event is written to the log.
 */
object CleanupFooter {
    fun show(key: String, value: String) {
        Logger.tag("CleanupFooter").d("$key=$value")
    }
}
