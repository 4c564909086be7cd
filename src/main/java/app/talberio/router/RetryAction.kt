/*
 * Handles an activity result: RESULT_OK reports true, and any other result shows the rationale
 * dialog again until the shared retry counter reaches 2.
 */
package app.talberio.router

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.media.model2.ValueConsumer

class RetryAction(
    private val callback: ValueConsumer<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {

    override fun invoke(type: Int?) {
        if (type == Activity.RESULT_OK) {
            callback.accept(true)
        } else {
            // The counter lives on PermissionRequester and is not reset here; for example, from 0
            // the first failure makes it 1 and shows the dialog, and the second makes it 2 and
            // reports false.
            PermissionRequester.retryCount += 1
            if (PermissionRequester.retryCount < 2) {
                PermissionRequester.instance.showRationaleDialog(activity, callback)
            } else {
                callback.accept(false)
            }
        }
    }

}
