/*
 * Handles a click by storing the current time through MmkvStore, forwarding the click to the
 * launcher button of the given ShowGuideDialogTask, then dispatching an event.
 */
package app.hotspot.ui

import android.view.View
import app.bootstrap2.EventDispatcher
import app.cache.store2.MmkvStore
import core.strings.codec.decoder.StringDecoder

internal class ButtonClickListener(private val fragment: ShowGuideDialogTask) : View.OnClickListener {

    override fun onClick(v: View) {
        MmkvStore.getInstance().encodeLong(System.currentTimeMillis())
        fragment.launcher.button.performClick()
        EventDispatcher.onEvent(event = StringDecoder.decode(byteArrayOf(), 12))
    }
}
