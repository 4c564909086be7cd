/*
 * Removes matching folders from the view model's selected repository on the main thread, updating
 * its running id, page state and selection, and posting the updated repository on EventBus.
 */
package app.cache.task

import app.storage.model.TypedValue2
import app.selection.SelectionManager
import app.media.model3.MediaItem
import app.media.model2.MediaItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class RemoveMediaCoroutine(
    private val f: VideoCleanFragment,
    private val foldersIt: Iterator<MediaItem2>,
    private val itemToRemove: MediaItem?,
) {
    suspend fun run() = withContext(Dispatchers.Main) {
        while (foldersIt.hasNext()) {
            val folder = foldersIt.next()
            // With no item to remove, the loop still drains the iterator and only the dialog is
            // dismissed.
            if (itemToRemove == null) {
                continue
            }
            // Matching compares subtitles; each folder must have a non-null source, or this
            // throws.
            if (folder.source!!.subtitle == itemToRemove.subtitle) {
                // Take the removed entry out of the selected group and publish the updated group
                val par = VideoCleanFragment.viewModelOf(f).repository
                if (par != null) {
                    // The id is decreased by the folder size, e.g. 10 with a size-3 folder becomes
                    // 7.
                    par.id = par.id!! - folder.size
                }
                (par!!.children as MutableList<MediaItem2>).remove(folder)
                VideoCleanFragment.viewModelOf(f).pageStates.update(par)
                SelectionManager.instance.removeItem(folder)
                EventBus.getDefault()
                    .post(TypedValue2(2, VideoCleanFragment.viewModelOf(f).repository!!))
            }
        }
        // The dismissal runs once after every folder has been visited, matched or not.
        f.dismissDialog()
    }
}
