/*
 * Gathers every item emitted by the cleaner's junk sources into one TrackBundle. The listener gets
 * code 101 for each item and code 102 once at the end. A Quota wrapping the bundle is then
 * published to resultQueue, unless that queue already holds a value.
 */
package app.junk

import android.util.Log
import app.media.model2.ListItem
import app.media.model2.Quota
import app.media.model2.TrackBundle
import app.media.model2.TriConsumer
import app.strings.lookup.data.table.StringLookup

class CollectJob(private val store: JunkCleaner, private val listener: TriConsumer<Int, ListItem?, TrackBundle>?) {
    suspend fun run() {
        val bundle = TrackBundle(sequence = 0L, items = mutableListOf())
        val quota = Quota(106, bundle)
        val junkSources = store.junkFiles
        // The early return skips both the 102 notification and the publish.
        if (junkSources.isNullOrEmpty()) {
            Log.d(StringLookup.decode(byteArrayOf(), 20), StringLookup.decode(byteArrayOf(), 21))
            return
        }

        // canScan is checked before each source, so clearing it skips later sources but does not
        // stop one that is already emitting.
        junkSources.forEach { source ->
            if (store.canScan.get()) {
                source.accepts { item ->
                    item as ListItem
                    bundle.items?.add(item)
                    // The sequence is a running sum of item ids; for example, ids 3 and 5 give 8.
                    bundle.sequence += item.id
                    listener?.accept(101, item, bundle)
                }
            }
        }
        listener?.accept(102, null, bundle)
        if (store.resultQueue.value == null) {
            store.resultQueue.setValueOrPost(quota)
        }
    }
}
