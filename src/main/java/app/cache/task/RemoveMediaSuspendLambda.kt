/*
 * On the main thread, removes each item whose source subtitle matches the target's from the view
 * model's parent, lowering the parent's id by the item's size, refreshing it, dropping it from the
 * selection and posting an event, then dismisses the dialog.
 */
package app.cache.task

import app.media.model2.MediaItem2
import app.media.model3.MediaItem
import app.selection.SelectionManager
import app.storage.model.TypedValue2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal suspend fun removeMedia(callback: ResultCallback, items: Iterator<MediaItem2>, target: MediaItem?) {

    withContext(Dispatchers.Main) {
        items.forEach { item ->
            val canUpdate = target != null && item.source!!.subtitle == target.subtitle
            if (!canUpdate) return@forEach
            val root = callback.fragment.viewModel.parent
            // Example: an id of 500 and an item size of 120 leave 380.
            root?.id = (root?.id)!! - item.size
            (root.children as MutableList<MediaItem2>).remove(item)
            callback.fragment.viewModel.viewModel.updateItem(root)
            SelectionManager.instance().removeItem(item)
            EventBus.getDefault().post(TypedValue2(
                2,
                callback.fragment.viewModel.parent!!
            ))
        }
        // Runs once after the loop, even when no item matched.
        callback.fragment.dismissDialog()

    }
}
