package app.cleanup.ui2

import app.cleanup.ui2.model.MediaItem
import app.cleanup.guide.RecycledConfirmFragment
import app.cleanup.ui2.data.MediaRepository
import app.model2.BooleanHolder
import org.greenrobot.eventbus.EventBus

/**
 * Listener for deletion confirmation dialog result.
 */
class DeleteAction(private val items: List<MediaItem>) : RecycledConfirmFragment.Listener {

    override fun delete() {
        MediaRepository.instance.updateItems(items, true)
        BooleanHolder(true).let { EventBus.getDefault().post(it) }
    }

    override fun onCancel() { /* no-op */ }
}
