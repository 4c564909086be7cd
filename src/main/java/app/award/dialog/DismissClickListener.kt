package app.award.dialog

import android.view.View

/** The red-packet dialog's confirm button: hands back -2 and closes the dialog. */
class DismissClickListener(private val dialog: RedPacketDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
