/*
 * A click listener that closes the given dialog without throwing if its state is already saved.
 */
package app.list.ui

import android.view.View

class DismissClickListener(val dialog : PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
