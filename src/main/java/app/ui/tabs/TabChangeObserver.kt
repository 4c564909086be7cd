/*
 * Casts each observed value to a nullable Boolean, logs it, then asks the host controller to
 * refresh.
 */
package app.ui.tabs

import androidx.lifecycle.Observer
import app.log.Logger
import app.util.text.codec.impl.StringDecoder

/**
 * Logs each emitted flag and refreshes the host.
 */
class TabChangeObserver(
    val host: BadgeTabsController
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // A non-null, non-Boolean value throws ClassCastException here, so refresh is skipped.
        val flag = t as Boolean?
        Logger.logError(StringDecoder.decode(byteArrayOf(), 136),
            StringDecoder.decode(byteArrayOf(), 193) + flag)
        host.refresh()
    }
}
