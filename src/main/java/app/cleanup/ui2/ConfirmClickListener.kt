/*
 * Handles a click by showing the preview activity's dialog: confirming removes the currently shown
 * item from the shared selection store, and cancelling does nothing.
 */
package app.cleanup.ui2

import android.view.View
import app.cache.task2.SelectionStore
import app.gallery.preview.PreviewActivity

class ConfirmClickListener(
    private val activity: PreviewActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The item is looked up when the user confirms, not when the dialog opens, so it uses
        // whatever currentPosition holds at that moment.
        activity.showPreviewDialog(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 29),
            onConfirm = { SelectionStore.INSTANCE.removeItem(activity.items[activity.currentPosition]) },
            onCancel = ConfirmLambda)
    }

    /**
     * Cancel callback with an empty body, so cancelling leaves the store unchanged.
     */
    object ConfirmLambda : () -> Unit {
        override fun invoke() {}
    }
}
