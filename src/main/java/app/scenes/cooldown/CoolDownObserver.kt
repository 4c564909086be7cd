/*
 * Reacts to each change of a nullable Boolean by switching the visibility of the fragment's status
 * text and status view.
 */
package app.scenes.cooldown

import android.view.View
import androidx.lifecycle.Observer

class CoolDownObserver(val fragment: CoolDownFragment) : Observer<Boolean?> {

    override fun onChanged(isSmoked: Boolean?) {
        when {
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOOoOoO(byteArrayOf(10, 126), 99, isSmoked) -> fragment.requireBinding().statusLayout.statusText.visibility = View.VISIBLE
            // Reached only when the check above is false, and hides the status view only if an
            // earlier change already showed the status text.
            fragment.requireBinding().statusLayout.statusText.visibility == View.VISIBLE -> fragment.requireBinding().statusLayout.statusView.visibility = View.INVISIBLE
        }
    }

}
