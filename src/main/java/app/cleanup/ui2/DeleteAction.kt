/*
 * Reacts to the recycled-items confirmation dialog: on delete it updates the constructor's items
 * in the selection store with the flag true, then posts a BooleanHolder(true) event.
 */
package app.cleanup.ui2

import app.gallery.model2.MediaItem
import app.cleanup.guide.RecycledConfirmFragment
import app.cache.task2.SelectionStore
import app.model2.BooleanHolder
import org.greenrobot.eventbus.EventBus

/**
 * Listener for deletion confirmation dialog result.
 */
class DeleteAction(private val items: List<MediaItem>) : RecycledConfirmFragment.Listener {

    override fun delete() {
        // All captured items go in one call, in the order the list holds them.
        SelectionStore.INSTANCE.updateItems(items, true)
        BooleanHolder(true).let { EventBus.getDefault().post(it) }
    }

    override fun onCancel() { /* no-op */ }
}
