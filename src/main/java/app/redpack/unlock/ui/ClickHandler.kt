/*
 * Closes the unlock fragment on a view click, after first reporting the CLOSED status to its
 * cancel callback.
 */
package app.redpack.unlock.ui

import android.view.View
import app.state.entry.ContentType

class ClickHandler(private val fragment: UnlockRedPackFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            cancelCallback.accept(ContentType.CLOSED)
            close()
        }
    }
}
