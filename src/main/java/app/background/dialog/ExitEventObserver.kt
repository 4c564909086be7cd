/*
 * On an error event from LiveData, logs its message, dismisses the host's helper and shows the
 * change-background dialog, whose button result ExitDialogCallback handles.
 */
package app.background.dialog

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.base.ui.EventError
import app.base.ui.UiEvent
import app.camera.home.dialog.ChangeBgDialogFragment
import app.camera.image.LoggerHolder
import app.text.StringDecoder

class ExitEventObserver<T>(val host: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // Null passes this cast and is ignored; a non-null value that is not a UiEvent throws
        // ClassCastException.
        val event = t as UiEvent?
        if (event is EventError) {
            LoggerHolder.logger.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 167) + event.message)
            host.helper.dismiss()
            val dialog = ChangeBgDialogFragment()
            // Subscribe to the dialog's result, only the per-item callback is given
            dialog.onResultListener = ExitDialogCallback(this)
            dialog.show(host.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 227))
        }
    }
}
