/*
 * Shows the binding's button once the app bar has scrolled more than 1000 pixels from its expanded
 * position, and hides it otherwise.
 */
package app.feed.ui.actions

import android.view.View
import com.app.feed.magic.databinding.MagicFragmentMainBinding as CameraBinding
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val owner: CameraHomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        // Offsets are zero or negative: -1200 shows the button, -500 hides it, and INVISIBLE keeps
        // its layout space.
        if (i < -1000) {
            val b = (owner.binding as CameraBinding).button
            b.visibility = View.VISIBLE
        } else {
            val b = (owner.binding as CameraBinding).button
            b.visibility = View.INVISIBLE
        }
    }
}
