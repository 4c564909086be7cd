/*
 * Reports result -2 to its dialog, then dismisses it, allowing state loss.
 */
package app.award.dialog

class DismissRunnable(val dialog: app.award.dialog.AwardDialogFragment) : java.lang.Runnable {
    override fun run() {
        dialog.deliverResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
