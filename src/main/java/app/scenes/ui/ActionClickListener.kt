/*
 * Sends a click on any view to the fragment's link-or-close handling.
 */
package app.scenes.ui

import android.view.View

class ActionClickListener(val fragment: AudioFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AudioFragment.openLinkOrClose(fragment)
    }
}
