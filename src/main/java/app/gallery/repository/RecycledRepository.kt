/*
 * Exposes MediaDao queries as LiveData lists, namely all items and two bucket-filtered lists, plus
 * insert and delete by id. All three LiveData fields are created once, at construction.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import app.cache.dao.MediaDao
import app.gallery.model2.MediaItem
import com.strings.protect.runtime.codec.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class RecycledRepository(val dao: MediaDao) {
    val allItems: LiveData<List<MediaItem>> = dao.observeAll()
    val bucketItems: LiveData<List<MediaItem>> = dao.observeByBucket(StringDecoder.decode(byteArrayOf(), 165))
    val otherBucketItems: LiveData<List<MediaItem>> = dao.observeByBucket(o0O0OoOo.oOO0oo0O(byteArrayOf(), 242))

    fun insert(item: MediaItem): Boolean {
        val id = dao.insert(item)
        // A positive returned id counts as a successful insert; zero or negative reports failure.
        return id > 0
    }


    fun deleteItem(item: MediaItem) {
        // Only the id is used, so the item's other fields play no part in the delete.
        dao.deleteById(item.id)

    }

}
