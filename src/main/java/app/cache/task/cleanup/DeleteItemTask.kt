/*
 * Restores one recycled item on the caller's thread. It reads a MediaItem from the wrapper and
 * reinserts the file named by its title through MediaLibrary or VideoInserter. It then deletes the
 * item's row through a new RecycledRepository over the shared GalleryDatabase DAO.
 */
package app.cache.task.cleanup

import app.media.library.MediaLibrary
import app.media.library.VideoInserter
import app.gallery.model2.MediaItem
import app.gallery.repository.RecycledRepository
import app.cache.task2.Task
import app.util.context.AppContexts
import lqd.mzapcp.GalleryDatabase
import support.text.codec.strings.StringCipher

// Puts a recycled item back into the media library and drops it from the recycled store.
internal class DeleteItemTask(var wrapper: Task.Wrapper) : Task {
    override fun run(): Boolean {
        val value = wrapper.value
        if (value is MediaItem) {
            if (value.isVideo) {
                val mediaLibrary: MediaLibrary = MediaLibrary()
                mediaLibrary.insertFile(AppContexts.getContext(), value.title!!)
                RecycledRepository(GalleryDatabase.galleryDatabase.galleryDao()).deleteItem(value)
            } else if (value.path?.let {
                    it.contains(StringCipher.decode(byteArrayOf(), 99))
                } == true) {
                val videoInserter: VideoInserter = VideoInserter()
                videoInserter.insertVideoFile(AppContexts.getContext(), value.title!!)
                RecycledRepository(GalleryDatabase.galleryDatabase.galleryDao()).deleteItem(value)
            }
        }
        // true is returned even when nothing was restored.
        return true
    }
}
