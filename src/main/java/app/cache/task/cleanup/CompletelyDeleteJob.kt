/*
 * Runs a task that, when the wrapped value is a MediaItem, deletes the stored file named by its
 * title on an IO coroutine and then removes its database row. run returns true at once, before the
 * background deletion finishes and whatever the value's type.
 */
package app.cache.task.cleanup

import app.gallery.model2.MediaItem
import app.cache.task2.Task
import app.gallery.repository.RecycledRepository
import app.keyboard.files.StorageHelper as SizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lqd.mzapcp.GalleryDatabase
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

internal class CompletelyDeleteJob(val dao: Task.Wrapper) : Task {

    override fun run(): Boolean {
        val item = dao.value
        if (item is MediaItem){
            // GlobalScope ties this work to no lifecycle, so it continues after run returns.
            GlobalScope.launch(Dispatchers.IO) {
                val success = SizeFormatter.instance.delete(item.title)
                // The row is removed only after the storage delete reports success, so a failed
                // delete leaves the record in place.
                if (success){
                    val dao = GalleryDatabase.galleryDatabase.galleryDao()
                    RecycledRepository(dao).deleteItem(item)
                }
            }
        }
        return true
    }

    companion object {
        // Decodes a string when the class is loaded; the result is not used.
        init {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 214)
        }
    }
}
