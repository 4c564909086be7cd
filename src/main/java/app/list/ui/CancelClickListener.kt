package app.list.ui

import android.view.View

/** The permission dialog's negative button: closes the dialog without asking. */
class CancelClickListener(val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
