/*
 * Switches to the IO dispatcher, puts a message carrying the track bundle on the cleaner's result
 * queue, then writes a debug log and dispatches an event.
 */
package app.junk

import app.bootstrap2.EventDispatcher
import app.media.model2.Quota
import app.media.model2.TrackBundle
import app.support.strings.codec.impl.StringDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import util.text.encoding.bytes.ByteStrings2

/**
 * Launch logic of JunkExecutor
 */
class JunkExecutorLaunch(
    private val cleaner: JunkCleaner,
    private val scope: TrackBundle
) {
    suspend fun launch() = withContext(Dispatchers.IO) {
        val msg = Quota(107)
        // The bundle is the message payload, so whatever reads the result queue gets this scope.
        msg.value = scope
        cleaner.resultQueue.setValueOrPost(msg)

        android.util.Log.d(
            ByteStrings2.decode(byteArrayOf(), 223),
            ByteStrings2.decode(byteArrayOf(), 131)
        )

        // The event is dispatched only after the message is queued, because these steps run in
        // sequence.
        EventDispatcher.onEvent(
            StringDecoder.decode(
                byteArrayOf(),
                149
            )
        )
    }
}
