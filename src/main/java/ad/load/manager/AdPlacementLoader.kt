/*
 * Runs ad loads for one placement one at a time: requests wait in a queue, and the loading flag
 * lets only one load run to AdManager at once. Each pass of loadFromQueue takes the next queued
 * element. When the queue is empty and fallback is set, it instead builds an ImageRequest from
 * this placement's config entry. ElementImpl requests are first served from AdCache, and other
 * loads go to AdManager with a LoadHandler registered under the placement's strategy name. The
 * handler forwards state changes to the element, clears the flag and calls requestLoad again,
 * which keeps the queue draining.
 */
package ad.load.manager

import android.text.TextUtils
import androidx.appcompat.app.nat.vm.ANat
import ad.core.AdError2
import ad.core.AdManager
import ad.core.AdManager3
import ad.util.AdLog
import app.ads.mediation.core.load.element.Element2
import app.ads.mediation.core.load.element.ElementImpl
import app.ads.mediation.core.load.element.BaseElement
import ad.text.decode.StringDecoder
import app.ads.cache.AdCache
import app.ads.cache.ImageRequest
import app.config.queue.ItemQueue
import app.events.handler.RequestHandler
import app.logging.LogRouter
import app.mediation.loader.ConfigRepository
import app.mediation.loader.LogCategory
import app.state.entry.Task
import ads.banner.view.Direction
import text.res.ResIds
import java.util.concurrent.atomic.AtomicBoolean

class AdPlacementLoader(val placement: String) {
    val tag = ResIds.decode(byteArrayOf(), 91) + placement + "]"
    /**
     * Requests waiting their turn: each pass polls the head, and ElementImpl requests that arrive
     * while a load is running are added back at the tail.
     */
    val pendingQueue = ItemQueue<Element2>()
    /**
     * Set just before a load is handed to AdManager and cleared only by LoadHandler on the state
     * at ordinal 4; while it is true, new requests are queued or rejected instead of started.
     */
    val loading = AtomicBoolean(false)

    /**
     * Entry point for callers and for the loader's own follow-up passes after a request finishes,
     * is served from cache or is skipped.
     */
    fun requestLoad(fallback: Boolean) {
        LogRouter.info(LogCategory.AD, tag, StringDecoder.decode(byteArrayOf(), 91) + fallback + '[' + placement + ']')
        loadFromQueue(fallback)
    }

    fun loadFromQueue(fallback: Boolean) {
        val cat = LogCategory.AD
        LogRouter.info(cat, tag, StringDecoder.decode(byteArrayOf(), 185) + fallback + StringDecoder.decode(byteArrayOf(), 106) + pendingQueue.items.size + StringDecoder.decode(byteArrayOf(), 160) + placement + ']')
        // poll removes the head, or gives null when the queue is empty.
        var currentRequest = pendingQueue.items.poll()
        if (currentRequest == null) {
            // With fallback false, an empty queue ends the pass; with fallback true, the loader
            // tries to prefetch this placement's own config entry instead.
            if (fallback) {
                val adCache = AdCache.getInstance()
                val fromPos = placement
                val entries = ConfigRepository.getInstance().config
                // A missing config or a missing entry for the placement yields no request, and the
                // pass ends at the null check below.
                if (entries == null) {
                    LogRouter.info(cat, StringDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 106))
                    currentRequest = null
                } else {
                    val entry = entries.findEntry(fromPos, 2)
                    if (entry == null) {
                        LogRouter.info(cat, StringDecoder.decode(byteArrayOf(), 171), StringDecoder.decode(byteArrayOf(), 206) + fromPos)
                        currentRequest = null
                    } else {
                        // The result is false when the repository is disabled or the cache already
                        // holds the entry, so a prefetch starts only for an uncached entry that
                        // the lists below match.
                        val available = if (!ConfigRepository.getInstance().enabled) {
                            LogRouter.info(cat, ResIds.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 162) + entry.name)
                            false
                        } else if (adCache.isAvailable(entry)) {
                            LogRouter.info(cat, ResIds.decode(byteArrayOf(), 171), StringDecoder.decode(byteArrayOf(), 76) + entry.name)
                            false
                        } else {
                            // eligible when the placement, its type or its unit id is configured
                            ConfigRepository.getInstance().placements.contains(entry.name)
                                    || ConfigRepository.getInstance().types.contains(entry.type)
                                    || ConfigRepository.getInstance().unitIds.contains(entry.name)
                        }
                        if (available) {
                            // The prefetch request wraps the entry together with a Task named
                            // after it.
                            currentRequest = ImageRequest(Task(entry.name), entry, null)
                        } else {
                            LogRouter.info(cat, StringDecoder.decode(byteArrayOf(), 200), StringDecoder.decode(byteArrayOf(), 54) + fromPos)
                            currentRequest = null
                        }
                    }
                }
            } else {
                currentRequest = null
            }
        }
        val req = currentRequest
        if (req == null) {
            LogRouter.info(cat, tag, ResIds.decode(byteArrayOf(), 82))
            return
        }
        // ElementImpl requests are tried against the cache before any load is started; other
        // element types always go on to the load step.
        val isImpl = req is ElementImpl
        var shouldLoad: Boolean
        if (!isImpl) {
            LogRouter.info(cat, tag, ResIds.decode(byteArrayOf(), 118))
            shouldLoad = true
        } else {
            // On a cache hit, the ad is attached, the element is marked LOADED then COMPLETED, and
            // the next pass starts with fallback true. The loading flag is never touched on this
            // path.
            val cached = AdCache.getInstance().pickOrCreate((req as ElementImpl).holder)
            if (cached != null) {
                LogRouter.info(cat, tag, StringDecoder.decode(byteArrayOf(), 88) + cached.slotType)
                req.attach(cached)
                Element2.updateStatus(req, Direction.LOADED)
                Element2.updateStatus(req, Direction.COMPLETED)
                requestLoad(fallback = true)
                shouldLoad = false
            } else {
                LogRouter.info(cat, tag, StringDecoder.decode(byteArrayOf(), 122))
                shouldLoad = true
            }
        }
        LogRouter.info(cat, tag, ResIds.decode(byteArrayOf(), 229) + shouldLoad + StringDecoder.decode(byteArrayOf(), 184) + loading.get())
        if (!shouldLoad) return
        // While busy, an ElementImpl goes back into the queue to wait; any other request is
        // dispatched as REJECTED and dropped.
        if (loading.get()) {
            LogRouter.info(cat, tag, StringDecoder.decode(byteArrayOf(), 180))
            if (isImpl) {
                pendingQueue.items.add(req)
            } else {
                req.dispatch(Direction.REJECTED, ResIds.decode(byteArrayOf(), 168))
            }
            return
        }
        val state = req.getState()
        LogRouter.info(cat, tag, ResIds.decode(byteArrayOf(), 14) + state)
        // An ImageRequest whose state is in the config entries and already available in the cache
        // needs no load. It is SKIPPED and COMPLETED, and the next pass uses fallback false, so a
        // skip never starts another prefetch.
        if (req is ImageRequest) {
            val configEntries = ConfigRepository.getInstance().config
            if ((configEntries != null && configEntries.entries.contains(state))
                    && AdCache.getInstance().isAvailable(state)) {
                LogRouter.info(cat, tag, StringDecoder.decode(byteArrayOf(), 249))
                req.dispatch(Direction.SKIPPED, StringDecoder.decode(byteArrayOf(), 118))
                Element2.updateStatus(req, Direction.COMPLETED)
                requestLoad(fallback = false)
                return
            }
        }
        // Set before calling AdManager, so a requestLoad reached from a callback during the load
        // sees the loader as busy.
        loading.set(true)
        val loadPriority = req.getPriority()
        // Retries come from a BaseElement's context; other element types or a null context count
        // as 0.
        val loadRetries = (req as? BaseElement)?.context?.retries ?: 0
        LogRouter.info(cat, tag, StringBuilder().append(ResIds.decode(byteArrayOf(), 195)).append(loadPriority).append(ResIds.decode(byteArrayOf(), 244)).append(loadRetries).toString())
        // Both values at or below zero select the one-argument loadAD, and anything else selects
        // the overload that passes them on. For example, priority 0 with retries 0 takes the first
        // branch, and priority 0 with retries 1 takes the second. The branches are otherwise the
        // same.
        val isOriginal = loadPriority <= 0 && loadRetries <= 0
        if (isOriginal) {
            val manager = AdManager.getInstance()
            val placementId = state.name
            val listener: RequestHandler = LoadHandler(req)
            val strategyName = ANat.getStrategyName(placementId)
            AdLog.d("ad-manager", " loadAD -- " + strategyName)
            val error: AdError2
            if (!TextUtils.isEmpty(strategyName)) {
                // The listener is registered before loadAD, so callbacks for this strategy can
                // find it during the load; LoadHandler sets the entry back to null at ordinal 4.
                AdManager3.getAdManager().loadListeners.put(strategyName, listener)
                val loadAD = manager.loadAD(placementId)
                AdLog.d("ad-manager", " loadAD --   sessionId = " + loadAD)
                // a non-negative result is the session id of a started load
                if (loadAD >= 0) {
                    listener.onLoadStart()
                    return
                }
                // Each known negative result gets its own message. Any other value becomes the
                // code with an empty message; for example, -7 gives code "-7".
                error = when (loadAD) {
                    -1 -> AdError2("-1", "no this position", "", "")
                    -2 -> AdError2("-2", "ad is loading", "", "")
                    -3 -> AdError2("-3", "max limit", "", "")
                    -4 -> AdError2("-4", "can load sid is null", "", "")
                    -5 -> AdError2("-5", "load placement is error", "", "")
                    else -> AdError2("$loadAD", "", "", "")
                }
                AdLog.d("ad-manager", " loadAD --   error \uff1a " + error.code)
            } else {
                // An empty strategy name fails with the -1 error without calling AdManager at all.
                error = AdError2("-1", "no this position", "", "")
            }
            // A failed start reports the error through onLoadSuccess with a null ad, then posts
            // DONE on the main thread.
            listener.onLoadSuccess(null, error)
            listener.postOnMain(Direction.DONE)
        } else {
            val manager = AdManager.getInstance()
            val placementId = state.name
            val listener: RequestHandler = LoadHandler(req)
            val strategyName = ANat.getStrategyName(placementId)
            AdLog.d("ad-manager", " loadAD -- " + strategyName)
            val error: AdError2
            if (!TextUtils.isEmpty(strategyName)) {
                AdManager3.getAdManager().loadListeners.put(strategyName, listener)
                val loadAD = manager.loadAD(placementId, loadPriority, loadRetries)
                AdLog.d("ad-manager", " loadAD --   sessionId = " + loadAD)
                if (loadAD >= 0) {
                    listener.onLoadStart()
                    return
                }
                error = when (loadAD) {
                    -1 -> AdError2("-1", "no this position", "", "")
                    -2 -> AdError2("-2", "ad is loading", "", "")
                    -3 -> AdError2("-3", "max limit", "", "")
                    -4 -> AdError2("-4", "can load sid is null", "", "")
                    -5 -> AdError2("-5", "load placement is error", "", "")
                    else -> AdError2("$loadAD", "", "", "")
                }
                AdLog.d("ad-manager", " loadAD --   error \uff1a " + error.code)
            } else {
                error = AdError2("-1", "no this position", "", "")
            }
            listener.onLoadSuccess(null, error)
            listener.postOnMain(Direction.DONE)
        }
    }

    /**
     * An inner class, so it can clear this loader's flag and start its next pass. The element's
     * state is passed to the base handler when the handler is built.
     */
    inner class LoadHandler(val element: Element2) : RequestHandler(element.getState()) {
        override fun setTimer(direction: Direction, message: String) {
            super.setTimer(direction, message)
            // Every state change reaches the element after the base handler has run, whatever its
            // ordinal.
            element.dispatch(direction, message)
            // states are told apart by their position in Direction
            when (direction.ordinal) {
                // Ends the load: the flag is cleared, the strategy's listener entry is set back to
                // null, and the next pass starts. Fallback is on only when the handler is
                // cancelled and the element is an ElementImpl.
                4 -> {
                    loading.set(false)
                    val manager = AdManager.getInstance()
                    val placementId = element.getState().name
                    val strategyName = ANat.getStrategyName(placementId)
                    if (!TextUtils.isEmpty(strategyName)) {
                        AdManager3.getAdManager().loadListeners.put(strategyName, null)
                    }
                    requestLoad(fallback = isCancelled && element is ElementImpl)
                }
                // Only for an ImageRequest, a pass with fallback false starts while loading is
                // still true, so it can only serve a cached ElementImpl; other queued requests are
                // requeued or rejected.
                3 -> {
                    if (element is ImageRequest) {
                        requestLoad(fallback = false)
                    }
                }
                else -> {}
            }
        }
    }
}
