/*
 * Declares MediaItem storage: insert, delete by id, whole lists read once or observed, and an
 * observed per-bucket list.
 */
package app.cache.dao

import app.gallery.model2.MediaItem
import support.observable.ObservableValue

interface MediaDao {

    fun insert(item: MediaItem): Long

    fun observeAll(): ObservableValue<List<MediaItem>>

    fun getAll(): List<MediaItem>

    fun observeByBucket(id: String): ObservableValue<List<MediaItem>>

    fun deleteById(id: Long)
}
