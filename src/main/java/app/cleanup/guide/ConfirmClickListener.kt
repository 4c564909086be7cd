/*
 * Runs the listener's cancel callback, if one is set, then closes the confirmation dialog.
 */
package app.cleanup.guide

import android.view.View

internal class ConfirmClickListener(private val dialog: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
      dialog.listener?.onCancel()
      dialog.dismiss()
    }
}
