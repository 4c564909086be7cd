package app.cache.task

import app.storage.model.TypedValue2
import app.selection.SelectionManager
import app.media.model3.MediaItem
import app.media.model2.MediaItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ooOO0OO.oO000O0O.o0O0OoOo.oooOoooo

class RemoveMediaCoroutine(
    private val f: VideoCleanFragment,
    private val foldersIt: Iterator<MediaItem2>,
    private val itemToRemove: MediaItem?,
) {
    suspend fun run() = withContext(Dispatchers.Main) {
        while (foldersIt.hasNext()) {
            val folder = foldersIt.next()
            if (itemToRemove == null) {
                continue
            }
            if (folder.source!!.subtitle == itemToRemove.subtitle) {
                // Take the removed entry out of the selected group and publish the updated group
                val par = VideoCleanFragment.getViewModel(f).selectedListItem
                if (par != null) {
                    par.id = par.id!! - folder.size
                }
                (par!!.children as MutableList<MediaItem2>).remove(folder)
                VideoCleanFragment.getViewModel(f).viewModel.updateItem(par)
                SelectionManager.get().removeItem(folder)
                oooOoooo.oO000O0O()
                    .ooO0oOo(TypedValue2(2, VideoCleanFragment.getViewModel(f).selectedListItem!!))
            }
        }
        f.dismissDialog()
    }
}
