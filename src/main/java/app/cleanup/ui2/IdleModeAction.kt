/*
 * Sets the owner's sync state to IDLE when invoked, assigning only when it differs.
 */
package app.cleanup.ui2

import mirorio.ui.GalleryMainActivity

class IdleModeAction(val owner: GalleryMainActivity) : () -> Unit {

    override fun invoke() {
        if (owner.syncState != GalleryMainActivity.SyncState.IDLE) {
            owner.syncState = GalleryMainActivity.SyncState.IDLE
        }
    }
}
