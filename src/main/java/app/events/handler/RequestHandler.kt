/*
 * Reports the progress of one client's ad load. Each callback writes a log line, tagged with the
 * client name, under the ads category. Most callbacks also hand a Direction to postOnMain. The
 * timer starts when the object is built. A failed load can store the returned ad in AdCache before
 * FAILED is posted. A successful load and the two public helpers only log.
 */
package app.events.handler

import ad.core.AdError2
import ad.core.AdParam as AdHolder
import ad.core.AdManager3.LoadListener
import app.ads.cache.AdCache
import app.config.helper.handleState
import app.config.helper.matchesEntry
import app.logging.LogRouter
import app.mediation.loader.LogCategory
import app.state.entry.Attribute
import app.util.strings.StringDecoder
import app.util.text.ByteDecoder
import ads.banner.view.Direction
import ads.banner.view.NativeAdViewHolder
import codec.strings.StringCipher

/**
 * client supplies the tag name, the matchesEntry check and the cache key. timeoutMillis defaults
 * to 30000 ms, which is 30 seconds.
 */
open class RequestHandler(
    val client: Attribute,
    val timeoutMillis: Long = 30000L
) : MainHandlerCallback(), LoadListener {

    /**
     * The tag is built once, as a decoded prefix, then client.name, then a closing ']'.
     */
    val tag = ByteDecoder.appendAndBuild(
        StringBuilder().append(StringCipher.decode(byteArrayOf(), 78)), client.name, ']'
    )
    init {
        // Because this runs in init, the timer starts during construction, before any subclass
        // constructor body.
        startTimer(timeoutMillis)
    }

    override fun onLoadStart() {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 226)).append(elapsedMillis)
        LogRouter.info(LogCategory.ADS, tag, ByteDecoder.appendDecodedAndBuild(byteArrayOf(), 28, builder))
        // PENDING is skipped when cancelled, but DONE is always posted. cancel() comes last, after
        // both posts.
        if (!isCancelled) {
            postOnMain(Direction.PENDING)
        }
        postOnMain(Direction.DONE)
        cancel()
    }

    override fun onTimeout() {
        LogRouter.info(LogCategory.ADS, tag, StringDecoder.decode(byteArrayOf(), 81))
        // Unlike onLoadStart, this posts PENDING with an extra message and does not check
        // isCancelled.
        postOnMain(Direction.PENDING, StringDecoder.decode(byteArrayOf(), 204))
        postOnMain(Direction.DONE)
    }

    override fun onLoadFailed(holder: AdHolder?) {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 73)).append(this.timerState)
            .append(StringCipher.decode(byteArrayOf(), 194))
            .append(elapsedMillis)
        LogRouter.info(LogCategory.ADS, tag, ByteDecoder.finishDecoded(byteArrayOf(), 37, builder))
        // A null holder skips caching, but FAILED can still be posted below.
        holder?.let {
            // Keep the loaded ad for this client when its settings allow it
            if (matchesEntry(client)) {
                it.handleState(Direction.READY)
                val viewHolder = NativeAdViewHolder(client, it)
                // The cache entry is keyed by client.value.
                AdCache.getInstance().addEntry(client.value, viewHolder)
            }
        }
        // A failure that arrives after cancellation, finishing or timeout is only logged.
        if (!isCancelled && !this.finished.get() && !this.timedOut.get()) {
            postOnMain(Direction.FAILED)
        }
    }

    override fun onLoadSuccess(holder: AdHolder?, error: AdError2?) {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 141))
        // A null holder logs a fixed text instead of its fields. A null error is appended as
        // "null".
        LogRouter.info(
            LogCategory.ADS, tag,
            builder.append(
                if (holder == null) StringCipher.decode(byteArrayOf(), 124)
                else StringCipher.decode(byteArrayOf(), 143) +
                    holder.positionName + StringDecoder.decode(byteArrayOf(), 163) + holder.type +
                    StringDecoder.decode(byteArrayOf(), 102) + holder.strategyName +
                    StringCipher.decode(byteArrayOf(), 158) + holder.agent +
                    StringDecoder.decode(byteArrayOf(), 246) + holder.id +
                    StringCipher.decode(byteArrayOf(), 23) +
                    holder.ecpm
            )
                .append(StringDecoder.decode(byteArrayOf(), 168))
                .append(error?.toJson()).toString()
        )
    }

    fun logState() {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(elapsedMillis)
        LogRouter.info(LogCategory.ADS, tag, ByteDecoder.finishDecoded(byteArrayOf(), 151, builder))
    }

    fun sendPayload(error: AdError2) {
        // Only logs the error's JSON; nothing is posted.
        LogRouter.info(LogCategory.ADS, tag, StringDecoder.decode(byteArrayOf(), 76) + error.toJson())
    }
}
