/*
 * Job-state callback tied to one MediaItem: on START it launches a coroutine to remove the item
 * with an animation, and on DONE it installs a CancelClickListener wrapping this handler as the
 * load callback.
 */
package app.cleanup.ui2

import app.media.model3.JobEvent
import app.cleanup.ui2.model.MediaItem
import app.keyboard.files.ScopeHelper
import mirorio.ui.GalleryMainActivity

class StateChangeHandler(
    private val preview: GalleryMainActivity,
    private val item: MediaItem
) : (JobEvent) -> Unit {

    override fun invoke(state: JobEvent) {
        when (state) {
            JobEvent.START -> {
                // Skips the removal when the item is no longer in the activity's list.
                if (item in preview.items) {
                    ScopeHelper.launch {
                        removeWithAnimation(preview, item)
                    }
                }
            }
            JobEvent.DONE -> preview.loadCallback = CancelClickListener(this)
            else -> {}
        }
    }
}
