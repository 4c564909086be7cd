/*
 * Keeps one JunkCleaner per limit value in a process-wide singleton and routes scan and clean
 * requests to it. registerEntry and silentScan reuse a cleaner already cached for the same limit,
 * or scan the given one and cache it afterwards. enqueueClean needs that cached entry and starts a
 * clean job in the ScopeHelper scope. submitClean bypasses the cache and launches a scan job for
 * the cleaner it is given.
 */
package junk.cache

import app.junk.JunkCleaner
import app.junk.JunkExecutorCleanJob
import app.junk.ScanJob
import app.media.model2.ListItem
import app.media.model2.MediaItem2
import app.media.model2.PairConsumer
import app.media.model2.TrackBundle
import app.media.model2.TriConsumer
import app.keyboard.files.ScopeHelper
import guard.strings.runtime.cipher.StringCipher

class JunkCache {
    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringCipher.decode(byteArrayOf(), 73)
        }

        /**
         * Created on first access under a lock, so all callers share one cache.
         */
        val instance: JunkCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JunkCache() }
    }

    /**
     * When a cleaner with the same limit is already cached, the passed one is neither scanned nor
     * stored.
     */
    fun registerEntry(junk: JunkCleaner) {
        val cached = cacheMap[junk.limit]
        if (cached != null) {
            cached.scan()
        } else {
            junk.scan()
            // The cleaner is stored only after scan returns, so a scan that throws leaves nothing
            // cached.
            cacheMap[junk.limit] = junk
        }
    }

    /**
     * Keys are JunkCleaner.limit values, kept in insertion order.
     */
    val cacheMap: MutableMap<Int, JunkCleaner> by lazy { LinkedHashMap<Int, JunkCleaner>() }

    /** Scans with the cached cleaner of the same id, or scans [junk] and caches it; [action] takes the finished scan (code 102). */
    suspend fun silentScan(
        junk: JunkCleaner,
        enqueue: TriConsumer<Int, ListItem?, TrackBundle>? = null,
        action: (TrackBundle) -> Unit,
    ) {
        // Every callback, including code 102, reaches enqueue first; action then runs only for
        // 102.
        val report = TriConsumer<Int, ListItem?, TrackBundle> { code, item, bundle ->
            enqueue?.accept(code, item, bundle)
            if (code == 102) action(bundle)
        }
        val cached = cacheMap[junk.limit]
        if (cached != null) {
            cached.scanSuspend(report)
        } else {
            junk.scanSuspend(report)
            cacheMap[junk.limit] = junk
        }
    }

    fun enqueueClean(
        junk: Int,
        items: List<MediaItem2>,
        onEach: PairConsumer<*, *>? = null,
        onResult: ((Any?) -> Unit)? = null,
    ) {
        // An id with no cached cleaner drops the request without calling onResult.
        val handle = cacheMap[junk] ?: return
        // onEach is passed on as a consumer of Int and MediaItem2 without a runtime type check.
        @Suppress("UNCHECKED_CAST")
        ScopeHelper.launch { JunkExecutorCleanJob(handle, items, onEach as PairConsumer<Int, MediaItem2?>?, onResult).clean() }
    }

    fun submitClean(junk: JunkCleaner, callback: (MediaItem2) -> Unit) {
        ScopeHelper.launch { ScanJob(junk, callback).run() }
    }
}
