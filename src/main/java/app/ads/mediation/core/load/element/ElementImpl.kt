/*
 * Element that queues itself in RequestDispatcher when activated and, when a SELF or PARENT timer
 * event arrives, makes sure it has a holder, taking one from AdCache if needed. Each outcome is
 * passed to a PairConsumer. release takes the element out of the dispatcher's global queue and its
 * group's queue, then releases the bound request through AdManager2.
 */
package app.ads.mediation.core.load.element

import app.media.model2.PairConsumer
import app.ads.common.sdk.internal.AdsCore
import app.state.entry.Attribute
import app.state.entry.Task
import app.ads.cache.AdCache
import ad.load.manager.RequestDispatcher
import ads.banner.view.Direction
import ads.banner.view.NativeAdViewHolder
import ad.core.AdManager2
import ad.core.AdManager3
import app.util.outline.strings.ByteDecoder
import guard.runtime.text.codec.TextDecoder

/**
 * dispatcher receives every (Direction, message) pair that setTimer produces.
 */
class ElementImpl(
    override val context: Task, override val holder: Attribute,
    val dispatcher: PairConsumer<Direction, String>
) : BaseElement(context, holder) {
    /**
     * Log tag built from a decoded prefix, the holder name and a closing bracket.
     */
    val label2 =
        ByteDecoder.finishWithChar(
            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 224)), holder.name, ']'
        )

    /**
     * Removal covers both the dispatcher's global pending queue and, when findGroup finds one,
     * that group's queue, so a released element is not drained later.
     */
    override fun release() {
        super.release()
        detach()
        val requestDispatcher = RequestDispatcher.getInstance()
        requestDispatcher.pendingQueue.items.remove(this)
        val group = requestDispatcher.findGroup(this)
        if (group != null) {
            group.pendingQueue.items.remove(this)
        }
        val owner = this.owner
        if (owner != null) {
            AdManager3.getAdManager()
            val request = owner.adRequest
            if (request != null) {
                AdManager2.getManager().releaseAdParam(request)
            }
        }
    }

    /**
     * Returns the task priority, which BaseElement.attach sets from the request's eCPM.
     */
    override fun getOrder(): Int {
        return context.priority
    }

    /**
     * Returns the task flags, not the task priority.
     */
    override fun getPriority(): Int {
        return context.flags
    }

    /**
     * The timer starts from the task timeout, and ROOT is dispatched before the element is queued,
     * so drainQueue only sees it after that state change.
     */
    override fun activate() {
        startTimer(context.timeout)
        val requestDispatcher = RequestDispatcher.getInstance()
        dispatch(Direction.ROOT)
        requestDispatcher.pendingQueue.items.add(this)
        requestDispatcher.drainQueue()
    }


    /**
     * Only SELF and PARENT trigger holder resolution; any other direction is passed to dispatcher
     * unchanged.
     */
    override fun setTimer(direction: Direction, message: String) {
        AdsCore.info(
            label2,
            ByteDecoder.finishDecodedWith(
                byteArrayOf(), 236,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 24)).append(direction), message
            )
        )
        if (direction == Direction.SELF || direction == Direction.PARENT) {
            var reason = ""
            var success: Boolean
            // With no owner, a holder is picked from or created by AdCache. If none comes back,
            // PARENT fails with an empty reason and SELF fails with a reason naming the holder;
            // for example, SELF with an empty cache sends (OTHER, reason).
            if (this.owner == null) {
                val cached = AdCache.getInstance().pickOrCreate(holder)
                if (cached == null) {
                    if (direction == Direction.PARENT) success = false else {
                        reason =
                            ByteDecoder.completeDecoded(
                                byteArrayOf(), 70,
                                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 72))
                                    .append(holder.name)
                            )
                        success = false
                    }
                } else {
                    // Calls BaseElement.attach directly and sets the lock here, so the lock is
                    // applied once, as in the override below.
                    super.attach(cached)
                    cached.adRequest.setLockStatus(1)
                    success = true
                }
            } else {
                // An existing owner counts as success without a cache lookup.
                success = true
            }
            AdsCore.info(
                label2,
                ByteDecoder.completeDecodedWith(
                    byteArrayOf(), 61,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 253)).append(success), reason
                )
            )
            // Success is reported as SELF with an empty reason, and failure as OTHER.
            if (success) dispatcher.accept(
                Direction.SELF, reason
            ) else dispatcher.accept(
                Direction.OTHER, reason
            )
        } else dispatcher.accept(direction, message)
    }

    /**
     * After the base attach, a non-null holder's request gets lock status 1; a null holder only
     * clears owner.
     */
    override fun attach(holder: NativeAdViewHolder?) {
        super.attach(holder)
        if (holder != null) {
            holder.adRequest.setLockStatus(1)
        }
    }


}
