package app.changebg.gallery.ui

import android.content.DialogInterface
import android.view.KeyEvent

class ActionClickListener : DialogInterface.OnKeyListener {
    // Consumes the back key (key code 4) so the dialog cannot be dismissed with it
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == 4
    }
}
