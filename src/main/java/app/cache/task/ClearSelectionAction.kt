/*
 * Holds one shared do-nothing callback for media items, exposed to Java as a static field.
 */
package app.cache.task

import app.media.model2.MediaItem2

class ClearSelectionAction : (MediaItem2) -> Unit {
    // No-op callback.
    override fun invoke(mediaItem2: MediaItem2) {
    }

    companion object {
        @JvmField
        val INSTANCE = ClearSelectionAction()
    }
}
