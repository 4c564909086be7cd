/*
 * Scans the junk sources on Dispatchers.Default. Each child of an emitted ListItem that passes
 * JunkCleaner.isApplicable is forwarded to callback. The shared cleaning flag is raised during the
 * scan, and a run that finds it already set only logs and returns. A run that finds no sources
 * also only logs.
 */
package app.junk

import android.util.Log
import app.media.model2.ListItem
import app.media.model2.MediaItem2
import app.strings.lookup.data.table.StringLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import protect.strings.codec.res.ResIds

class ScanJob(
    private val junkCleaner: JunkCleaner,
    private val callback: (MediaItem2) -> Unit) {

    suspend fun run() = withContext(Dispatchers.Default) {
        val items = junkCleaner.junkFiles
        if (items.isNullOrEmpty()) {
            Log.d(ResIds.decode(byteArrayOf(), 210), ResIds.decode(byteArrayOf(), 59))
        } else if (junkCleaner.cleaning.get()) {
            Log.d(StringLookup.decode(byteArrayOf(), 100), StringLookup.decode(byteArrayOf(), 57))
        } else {
            junkCleaner.junkFiles.forEach { source ->
                if (junkCleaner.canScan.get()) {
                    // The flag is raised only when a source is actually scanned, so if canScan is
                    // false for every source it stays unset.
                    junkCleaner.cleaning.set(true)
                    // Null results and null children lists are skipped through the safe calls.
                    source.accepts { result ->
                        (result as ListItem?)?.children?.forEach { item ->
                            if (JunkCleaner.isApplicable(junkCleaner, item)) {
                                callback(item)
                            }
                        }
                    }
                }
            }
            // The flag is cleared after all sources, which lets a later run scan again.
            junkCleaner.cleaning.set(false)
        }
    }
}
