/*
 * Queues incoming requests and drains them on the calling thread, marking each one either filtered
 * or handing it to a loader kept per key. enqueue marks a request queued, adds it to the shared
 * queue and starts a drain, which polls until the queue is empty. A polled request that no
 * configured filter handles goes into its key's loader queue, and that loader is told to load from
 * it. getInstance returns a lazily created shared instance.
 */
package ad.load.manager

import ads.banner.view.Direction
import app.config.queue.ItemQueue
import app.ads.mediation.core.load.element.Element2
import app.logging.LogRouter
import app.mediation.loader.AdsCore
import app.mediation.loader.ConfigRepository
import app.ui.text.TextDecoder
import app.util.codec.ByteDecoder
import app.util.codec.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

// Takes incoming requests, drops those a registered filter handles and hands the rest
// to a loader kept per request key.
class RequestDispatcher() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 238)
        }

        private val instanceLazy = lazy { RequestDispatcher() }

        fun getInstance(): RequestDispatcher = instanceLazy.value
    }

    val pendingQueue = ItemQueue<Element2>()
    /**
     * drainQueue is synchronized, and that monitor is reentrant, so a nested call on the same
     * thread could still get in; this flag makes such a call return at once, and the running loop
     * then picks up anything newly queued.
     */
    var draining = AtomicBoolean(false)
    val keyedEntries = ConcurrentHashMap<String, AdPlacementLoader>()

    fun enqueue(request: Element2) {
        Element2.updateStatus(request, Direction.QUEUED)
        pendingQueue.items.add(request)
        drainQueue()
    }

    @Synchronized
    fun drainQueue() {
        if (draining.get()) {
            return
        }

        draining.set(true)

        while (true) {
            val request = pendingQueue.items.poll()
            if (request == null) {
                // The flag is cleared only when the queue is empty, so a drain started later
                // begins fresh.
                draining.set(false)
                return
            }
            if (isUnhandled(request)) {
                // A request whose state name is empty gets no loader and is dropped here with its
                // status left as queued.
                val entry = getOrCreateEntry(request) ?: continue
                entry.pendingQueue.items.add(request)
                entry.loadFromQueue(false)
                continue
            }
            Element2.updateStatus(request, Direction.FILTERED)
        }
    }

    /** The placement loader that holds [request]'s key, if one was made. */
    fun findGroup(request: Element2): AdPlacementLoader? = keyedEntries[request.getState().name]

    /**
     * The lock makes sure every caller that uses this method gets the same AdPlacementLoader for a
     * key, since getOrPut on the map is not atomic on its own.
     */
    fun getOrCreateEntry(request: Element2): AdPlacementLoader? {
        val key = request.getState().name
        if (key.isEmpty()) return null

        return synchronized(this) {
            keyedEntries.getOrPut(key) { AdPlacementLoader(key) }
        }
    }

    /**
     * Returns false at the first filter that handles the state, and true when none do or when the
     * filter list is empty; for example, with filter results [false, true] it returns false at the
     * second filter.
     */
    fun isUnhandled(request: Element2): Boolean {
        for (filter in ConfigRepository.getInstance().filters) {
            val handled = filter.apply(request.getState())
            if (ByteDecoder.evaluate(byteArrayOf(), 242, handled)) {
                LogRouter.info(AdsCore.tag, TextDecoder.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 165) + request.getState() + "]")
            }
            if (handled) return false
        }
        return true
    }
}
