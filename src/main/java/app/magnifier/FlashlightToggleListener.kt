/*
 * Toggles the camera torch on click and swaps the flashlight button's background to match.
 */
package app.magnifier

import android.view.View
import app.binding.mapper2.DrawableIds

class FlashlightToggleListener(
    val fragment: MagnifierFragment
) : View.OnClickListener {

    override fun onClick(p0: View?) {

        // When permissionGranted is true, the torch is always turned off and initialized is left
        // unchanged.
        if (!fragment.permissionGranted) {
            fragment.requireBinding().run {
                // Here initialized holds the torch state: false turns the torch on and sets it
                // true, and true turns it off and clears it.
                if (!fragment.initialized) {
                    flashlightButton.background =
                        fragment.resources.getDrawable(DrawableIds.ic_magnifier_shooting_flashlight_sel)
                    // The icon and flag change even when cameraControl is null and no torch is
                    // switched.
                    fragment.cameraControl?.enableTorch(true)
                    fragment.initialized = true
                } else {
                    flashlightButton.background =
                        fragment.resources.getDrawable(DrawableIds.ic_magnifier_shooting_flashlight_not)
                    fragment.cameraControl?.enableTorch(false)
                    fragment.initialized = false
                }
            }
        } else {
            fragment.requireBinding().run {
                flashlightButton.background =
                    fragment.resources.getDrawable(DrawableIds.ic_magnifier_shooting_flashlight_not)
                fragment.cameraControl?.enableTorch(false)

            }
        }
    }
}
