/*
 * Background cleanup of the recycled store. run builds a RecycledRepository over the gallery DAO
 * and launches a GlobalScope coroutine on Dispatchers.IO, so all scanning and deletion happens
 * after run returns. The coroutine loads every recycled item and deletes each qualifying item's
 * file and then its row. It counts these deletions and dispatches one event with the count.
 */
package app.cache.task.cleanup

import android.util.Log
import app.bootstrap2.EventDispatcher
import app.gallery.model2.MediaItem
import app.gallery.repository.RecycledRepository
import app.cache.task2.Task
import app.util2.TimeUtils
import app.keyboard.files.FileUtils
import app.strings.params.codec.ByteDecoder
import app.strings.text.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lqd.mzapcp.GalleryDatabase
import support.text.codec.strings.StringCipher

// Removes recycled items older than seven days in the background and reports how many were removed.
internal class CleanRecycledTask : Task {
    override fun run(): Boolean {
        val deletedItems = GalleryDatabase.galleryDatabase.galleryDao()
        val recycledRepository = RecycledRepository(deletedItems)
        GlobalScope.launch(Dispatchers.IO) {
            val recycledMediaItems: List<MediaItem> = recycledRepository.dao.getAll()
            Log.d(
                StringCipher.decode(byteArrayOf(), 59),
                StringCipher.decode(byteArrayOf(), 165) + recycledMediaItems.size
            )
            var deletedCount = 0

            for (mediaItem in recycledMediaItems) {
                // An item qualifies when TimeUtils.daysSince of its size value is above 7, so 8
                // qualifies and exactly 7 does not.
                if (TimeUtils.daysSince(mediaItem.size) > 7) {
                    Log.d(
                        StringCipher.decode(byteArrayOf(), 36),
                        StringDecoder.decode(byteArrayOf(), 101) + mediaItem.title
                    )
                    deletedCount++
                    FileUtils.delete(mediaItem.title)
                    recycledRepository.deleteItem(mediaItem)
                }
            }

            // No event is sent when nothing was removed; after 3 removals the count goes into the
            // params as the string "3".
            if (deletedCount > 0) {
                val count: String = Integer.toString(deletedCount)
                val eventParam = ByteDecoder.decodeParams(byteArrayOf(), 212, count)
                eventParam.put(StringCipher.decode(byteArrayOf(), 216), count)
                EventDispatcher.onEventWithParams(StringDecoder.decode(byteArrayOf(), 202), eventParam)
                eventParam.clear()
            }
        }
        // true only means the cleanup was started, not that it finished.
        return true
    }
}
