/*
 * Returns true for KEYCODE_BACK, so a dialog treats back presses as handled and stays open.
 */
package app.camera.home.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class TipsBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?) = keyCode == KeyEvent.KEYCODE_BACK
}
