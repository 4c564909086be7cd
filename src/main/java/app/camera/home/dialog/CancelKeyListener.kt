/*
 * Key listener that consumes back presses so they never reach the dialog's default handling.
 */
package app.camera.home.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class CancelKeyListener :  DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // True for KEYCODE_BACK means handled, and false lets all other keys through.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
