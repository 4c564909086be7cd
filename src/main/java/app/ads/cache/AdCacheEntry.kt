/*
 * Represents one ad cache task: activating it starts a 60-second timer and queues it on the
 * RequestDispatcher, and setTimer later receives a Direction. For the tag direction it takes an
 * owner from AdCache if none is attached yet, logs whether one was found, reports that to the
 * consumer and releases itself. The put, fallback, pause and mismatch directions release first and
 * then report; any other direction is only reported.
 */
package app.ads.cache

import app.ads.mediation.core.load.element.BaseElement
import ad.load.manager.RequestDispatcher
import ads.banner.view.Direction
import core.ads.logging.info
import core.ads.model.Provider
import data.model.TaggedValue
import app.state.entry.Attribute
import app.state.entry.Task
import app.media.model2.ValueConsumer

/** Task entry that takes its owner from [AdCache] and reports status changes to [consumer]. */
class AdCacheEntry(
    override val context: Task,
    override val holder: Attribute,
    val consumer: ValueConsumer<TaggedValue<Task>>?,
) : BaseElement(context, holder) {

    /**
     * The key ends with the holder's name and a closing bracket, so all entries for one holder log
     * under the same key.
     */
    val cacheKey = "${oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 32)}${holder.name}]"

    override fun getOrder(): Int = context.priority

    override fun getPriority(): Int = context.flags

    override fun setTimer(direction: Direction, reason: String) {
        var markerFound = true
        var error = ""

        when (direction) {
            Direction.put, Direction.fallback, Direction.pause, Direction.mismatch -> {
                super.release()
            }
            Direction.tag -> {
                // A lookup happens only when no owner is attached; if pickOrCreate returns null,
                // markerFound becomes false and error carries a message naming the holder.
                val existing = owner
                if (existing == null) {
                    val current = AdCache.getInstance().pickOrCreate(holder)
                    if (current == null) {
                        markerFound = false
                        error = "${oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 102)}${holder.name}]"
                    } else {
                        attach(current)
                    }
                }
                val provider = Provider.DEFAULT
                val key = cacheKey
                val status = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.O0O000(
                    byteArrayOf(), 225,
                    StringBuilder()
                        .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 210))
                        .append(markerFound),
                    error,
                )
                provider.info(key, status)

                // The consumer gets the error text here, not the reason. The early return means
                // the tag direction never reaches the report at the end.
                Direction.tag.contentType?.let { consumer?.accept(TaggedValue(context, it, error)) }
                super.release()
                return
            }
            else -> {
                /* Other directions are only passed on to the consumer. */
            }
        }
        // Terminal directions reach this line after release, so the consumer sees their status
        // once the entry is already released.
        direction.contentType?.let { consumer?.accept(TaggedValue(context, it, reason)) }
    }

    override fun activate() {
        // The timer starts before the entry is queued, so the 60 000 ms (60 s) limit also covers
        // time spent waiting in the queue.
        startTimer(60000L)
        RequestDispatcher.getInstance().enqueue(this)
    }

    override fun release() {
        super.release()
    }
}
