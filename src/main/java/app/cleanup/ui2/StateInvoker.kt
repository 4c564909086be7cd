/*
 * Deferred call that opens the preview for the handler's item, returning Unit.
 */
package app.cleanup.ui2

import mirorio.ui.GalleryMainActivity

class StateInvoker(private val state: StateChangeHandler) :
    Function0<Any?> {

    override fun invoke(): Any? {
        GalleryMainActivity.showPreview(state.preview, state.item)
        return Unit
    }
}
