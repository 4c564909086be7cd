package app.wallpaper.dialog

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so it does not close the dialog.
class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
