/*
 * Closes the ad dialog when the close button is clicked, but only once the dialog has been
 * switched to full screen.
 */
package app.ads.dialog

import android.view.View
import app.crashreport.AppLog2
import strings.codec.text.decode.StringDecoder

class DismissClickListener(val dialog: AdDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AppLog2.logError(StringDecoder.decode(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 45))

        val args = AdDialogFragment.getArgs(dialog)

        // Clicks are logged every time. Dismissal needs fullScreen, which ResultHandler sets in
        // its ordinal 3 branch.
        if (args.fullScreen) {
            dialog.setResult(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
