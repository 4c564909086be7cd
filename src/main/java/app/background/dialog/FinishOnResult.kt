/*
 * Finishes the edit activity for any result code other than RESULT_OK, for example
 * RESULT_CANCELED.
 */
package app.background.dialog

import android.app.Activity
import app.background.edit.BackgroundEditActivity

class FinishOnResult(val activity: BackgroundEditActivity) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code != Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
