package app.base.ui.widget.dialog.fullscreen

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

/** A dialog whose window fills the screen. */
class FullScreenDialog(context: Context?, theme: Int) : Dialog(requireNotNull(context), theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
