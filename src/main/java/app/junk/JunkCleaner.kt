/*
 * Finds junk items through a configured list of request matchers, collects them into one shared
 * Quota and TrackBundle published on resultQueue, and later deletes chosen media items and shrinks
 * that bundle to match. scan() runs on an IO dispatcher and republishes the same Quota object with
 * a different limit value at the start, after each accepted item and at the end. cleanInSuspend
 * works on whatever Quota was last published to resultQueue. canScan gates each matcher in the
 * loop, and isCleaning turns away a second scan while one is running. Results of a clean go to the
 * CleanListener taken from the builder.
 */
package app.junk

import android.provider.DocumentsContract
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.bootstrap2.EventDispatcher
import app.base.inject.component.root.holder.AppComponentHolder
import app.common.text.codec.lookup.StringDecoder
import app.http.client.matcher.RequestMatcher
import app.media.model2.ListItem
import app.media.model2.MediaItem2
import app.media.model2.PairConsumer
import app.media.model2.Quota
import app.media.model2.TrackBundle
import app.media.model2.TriConsumer
import app.keyboard.files.ScopeHelper
import app.keyboard.files.StorageHelper
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import oO0O0O00.o0oo0o0O.MainThreadLiveData
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer

class JunkCleaner(builder: CleanerBuilder) {
    val limit: Int
    val junkFiles: List<RequestMatcher>?
    val listener: CleanListener?

    val resultQueue: MainThreadLiveData<Quota> = MainThreadLiveData()
    /**
     * Set true in init and checked before each matcher; clearing it skips the remaining matchers,
     * but the loop still reaches the final publish.
     */
    val canScan: AtomicBoolean = AtomicBoolean(false)
    /**
     * Set true when the first matcher runs and cleared after the loop; a scan started while it is
     * true publishes the finished state and returns at once.
     */
    val isCleaning: AtomicBoolean = AtomicBoolean(false)
    /**
     * Returns the same AtomicBoolean instance, not a copy of its value.
     */
    val cleaning: AtomicBoolean get() = isCleaning

    init {
        canScan.set(true)
        // A null maxCount becomes 0.
        limit = builder.maxCount ?: 0
        junkFiles = builder.files
        listener = builder.listener
    }

    class CleanerBuilder {
        var files: List<RequestMatcher>? = null
            /**
             * Only setFiles can assign files; listener and maxCount are plain public vars, and
             * listener has no fluent setter.
             */
            private set
        var listener: CleanListener? = null
        var maxCount: Int? = null

        fun setFiles(files: List<RequestMatcher>): CleanerBuilder  {
            this.files = files
            return this
        }

        fun setMaxCount(maxCount: Int): CleanerBuilder {
            this.maxCount = maxCount
            return this
        }
    }

    interface CleanListener {
        fun onCleaned(sequence: Long, items: List<MediaItem2>?)
    }

    companion object {
        const val defaultState = 0

        init {
            StringDecoder.decode(byteArrayOf(), 212)
        }

        /** Deletes [item] for [cleaner] (the accessor that the scan job calls). */
        @JvmStatic
        fun isApplicable(cleaner: JunkCleaner, item: MediaItem2): Boolean = cleaner.delete(item)
    }

    // Items with a content Uri are removed through the document provider, others through the storage helper.
    private fun delete(item: MediaItem2): Boolean {
        val uri = item.artwork
        if (uri != null) {
            var deleted = false
            try {
                // Any exception from deleteDocument is caught, so deleted stays false and the item
                // counts as not removed.
                DocumentsContract.deleteDocument(AppComponentHolder.baseAppComponent.context().contentResolver, uri)
                deleted = true
            } catch (e: Exception) {
            }
            return deleted
        }
        // The item's mimeType field is the value handed to the storage helper as the deletion
        // target.
        return StorageHelper.instance.delete(item.mimeType)
    }

    private fun reportStarted(quota: Quota) {
        quota.limit = 101
        // The same Quota instance is republished, so observers see one object whose limit and
        // bundle change over time.
        resultQueue.setValueOrPost(quota)
        Log.d(o0O0OoOo.oOO0oo0O(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 240))
    }

    private fun reportFinished(quota: Quota) {
        quota.limit = 103
        resultQueue.setValueOrPost(quota)
        Log.d(StringDecoder.decode(byteArrayOf(), 210), o0O0OoOo.oOO0oo0O(byteArrayOf(), 211))
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 166))
    }

    suspend fun scanSuspend(listener: TriConsumer<Int, ListItem?, TrackBundle>?) {
        withContext(Dispatchers.IO) {
            // Suspends until the job has run on the IO dispatcher.
            CollectJob(this@JunkCleaner, listener).run()
        }
    }

    fun scan() {
        ScopeHelper.run {
            this.launch {
                withContext(Dispatchers.IO)  {
                    // A fresh Quota is made for each scan and published with limit 100 before any
                    // matcher runs.
                    val quota = Quota()
                    quota.limit = 100
                    resultQueue.setValueOrPost(quota)
                    Log.d(StringDecoder.decode(byteArrayOf(), 209), StringDecoder.decode(byteArrayOf(), 179))
                    EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 203))
                    // sequence sums the ids of the accepted items; for example, items with ids 5
                    // and 7 give 12, which cleanInSuspend later lowers by deleted sizes.
                    val bundle = TrackBundle(sequence = 0L, items = ArrayList())
                    quota.value = bundle

                    // With no matchers, the empty bundle is published as finished.
                    if (junkFiles.isNullOrEmpty()) {
                        Log.d(o0O0OoOo.oOO0oo0O(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 10))
                        reportFinished(quota)
                        return@withContext
                    } else {
                        if (isCleaning.get()) {
                            reportFinished(quota)
                            Log.d(StringDecoder.decode(byteArrayOf(), 101), StringDecoder.decode(byteArrayOf(), 87))
                            return@withContext
                        }
                    }
                    for (matcher in junkFiles) {
                        if (canScan.get()) {
                            isCleaning.set(true)
                            // Each non-null item is appended and published at once; a matcher that
                            // emits two items and then returns true publishes the quota three
                            // times.
                            if (matcher.accepts(object: NullableConsumer<ListItem> {
                                override fun accept(item: ListItem?) {
                                    if (item == null) return
                                    bundle.items?.add(item)
                                    bundle.sequence += item.id
                                    reportStarted(quota)
                                }
                            })) {
                                reportStarted(quota)
                                // Waits 100 ms after each matcher whose accepts returned true.
                                delay(100)
                            }
                        }
                    }
                    // The normal path ends with limit 102, while the early exits above end with
                    // 103 through reportFinished.
                    quota.limit = 102
                    resultQueue.setValueOrPost(quota)
                    Log.d(StringDecoder.decode(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 149))
                    EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 185))
                    isCleaning.set(false)
                }
            }
        }
    }

    // Deletes on a background dispatcher, then publishes the result on the main thread.
    suspend fun cleanInSuspend(
        list: List<MediaItem2>,
        consumer: PairConsumer<Int, MediaItem2?>?,
        callback: ((MediaItem2) -> Unit)?,
        delayMillis: Long?
    ) {
        // Reads the current value before switching dispatcher, so it sees the latest published
        // Quota.
        val quota = resultQueue.value
        val bundle: TrackBundle? = quota?.value
        var cleanedSequence = 0L
        // Starts at the bundle total and drops by each removed size; for example, 12 minus a
        // deleted item of size 4 writes 8 back into the bundle.
        var mutableCursor = bundle?.sequence ?: 0L
        val resultList: MutableList<MediaItem2> = ArrayList()

        withContext(Dispatchers.IO) {
            if (bundle == null || list.isEmpty()) {
                return@withContext
            }
            for (filePath in list) {
                // The optional pause comes before every deletion, including the first.
                delayMillis?.let { delay(it) }
                if (delete(filePath)) {
                    bundle.items?.iterator()?.let { cursor ->
                        while (cursor.hasNext()) {
                            val cursorItem = cursor.next()
                            if (cursorItem.children != null) {
                                // children is cast to a mutable list so that matched entries can
                                // be removed through the iterator.
                                val childCursor = (cursorItem.children as MutableList<MediaItem2>).iterator()
                                while (childCursor.hasNext()) {
                                    val mediaItem = childCursor.next()
                                    // Matching is by equal mimeType, so one deleted item that
                                    // matches children in several groups is added and reported
                                    // once per match.
                                    if (mediaItem.mimeType == filePath.mimeType) {
                                        Log.d(
                                            o0O0OoOo.oOO0oo0O(byteArrayOf(), 110),
                                            o0O0OoOo.oOO0oo0O(byteArrayOf(), 195) + mediaItem.mimeType
                                        )
                                        resultList.add(filePath)
                                        cleanedSequence += filePath.size
                                        mutableCursor -= filePath.size
                                        quota?.value?.sequence = mutableCursor
                                        callback?.invoke(filePath)
                                        consumer?.accept(
                                            1,
                                            filePath
                                        )
                                        // The group's id is reduced by the child's size, which
                                        // keeps it in step with the bundle sequence.
                                        cursorItem.id -= mediaItem.size
                                        childCursor.remove()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            Log.d(o0O0OoOo.oOO0oo0O(byteArrayOf(), 24), StringDecoder.decode(byteArrayOf(), 88))
            quota?.limit = 105
            resultQueue.setValueOrPost(quota!!)
            // The closing accept(105, null) follows the accept(1, item) calls made for each match.
            consumer?.accept(105, null)
            // The listener gets the total size removed and the list of matched deletions, on the
            // main dispatcher.
            listener?.onCleaned(cleanedSequence, resultList)
        }
    }
}
