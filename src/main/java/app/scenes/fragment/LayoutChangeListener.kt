/*
 * Attaches the scenes overlay once the button has a layout: on the first layout change the
 * listener removes itself and, if the fragment is still visible, stores the view returned by
 * attachTo in chartView.
 */
package app.scenes.fragment

import android.view.View
import com.app.main.databinding.PreApkScenesBinding

class LayoutChangeListener(
    private val fragment: PreApkScenesFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first makes this a one-shot callback, so later layout passes do not
        // attach a second overlay.
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.chartView =
                fragment.scenesState.attachTo(
                    (fragment.showView() as PreApkScenesBinding).container,
                    (fragment.showView() as PreApkScenesBinding).button,
                    margins = 130f,
                )
        }
    }
}
