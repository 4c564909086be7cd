/*
 * Dialog button handler that does nothing, so a click only closes the dialog.
 */
package app.forceshow.ui

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
    }

}
