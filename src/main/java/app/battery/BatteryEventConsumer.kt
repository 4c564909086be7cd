/*
 * Logs every ContentType it receives, null included. For ordinals 3 and 4 it also sends a separate
 * EventDispatcher event for each; any other value is only logged.
 */
package app.battery

import app.bootstrap2.EventDispatcher
import app.crashreport.AppLog2
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import app.strings.StringDecoder
import app.strings.StringLookup

object BatteryEventConsumer : ValueConsumer<ContentType?>{
    override fun accept(data: ContentType?) {
        data as ContentType?
        AppLog2.logError(StringLookup.decode(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 132) + data)
        if (data != null) {
            // This branches on the constant's declaration position, so reordering ContentType's
            // constants changes which values fire events.
            when(data.ordinal){
                3 -> {
                    EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 193))
                }
                4 -> {
                    EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 125))
                }
                else -> {}
            }
        }
    }

}
