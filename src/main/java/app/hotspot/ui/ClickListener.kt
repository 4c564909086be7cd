/*
 * On click, stores the current time as the last click time and unbinds the view model's presenter
 * if there is one. It then dispatches an event through EventDispatcher.
 */
package app.hotspot.ui

import android.view.View
import app.cache.store2.MmkvStore
import app.bootstrap2.EventDispatcher
import app.text.codec.StringDecoder

class ClickListener(private val dialog: ShowGuideDialogTask) : View.OnClickListener {
    override fun onClick(v: View) {
        MmkvStore.getInstance().setLastClickTime(System.currentTimeMillis())
        dialog.dialog.viewModel.presenter?.onUnbind()
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 121))
    }
}
