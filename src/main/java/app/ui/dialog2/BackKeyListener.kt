/*
 * Provides one shared dialog key listener that consumes back key events whose repeat count is
 * zero, so they never reach the dialog; other keys and repeats return false.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                //拦截按钮事件
                return true
            }
        }
        return false
    }
}
