/*
 * Handles a result code for the loading dialog. Any code other than -1 records an event and closes
 * both the dialog and its host activity. A code of -1 records a different event and stops the
 * loading flag.
 */
package app.ui.loading.dialog

import app.bootstrap2.EventDispatcher
import com.strings.codec.core.text.StringDecoder
import kotlin.jvm.internal.Lambda

class DismissAction(
    val dialog: LoadingDialogFragment
) : Lambda<Unit>(1), (Int) -> Unit {
    
    override operator fun invoke(resultCode: Int) {
        if (resultCode != -1) {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 66))
            // Dismissing with state loss allowed keeps the call from throwing if the fragment's
            // state was already saved.
            dialog.dismissAllowingStateLoss()
            dialog.requireActivity().finish()
        } else {
            EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 167))
            dialog.isLoading = false
            val progressBar = LoadingDialogFragment.binding(dialog).progressBar
            // Loading already reached its last step, so it can be completed now.
            if (progressBar.progress == 99) {
                LoadingDialogFragment.completeLoading(dialog)
            }
        }
    }
}
