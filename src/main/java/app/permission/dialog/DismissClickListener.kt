/*
 * Click handler that saves a value under the dialog's eventKey through MmkvHelper.saveDetail, and
 * then dismisses the dialog.
 */
package app.permission.dialog

import android.view.View
import app.storage4.MmkvHelper

class DismissClickListener(@JvmField val dialog: PermissionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        MmkvHelper
            .saveDetail(
                dialog.eventKey,
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 102)
            )
        dialog.dismiss()
    }
}
