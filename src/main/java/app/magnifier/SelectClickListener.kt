/*
 * Switches between the default back and front cameras and restarts the camera. permissionGranted
 * becomes true when switching to the front camera and false when switching to the back.
 */
package app.magnifier

import android.view.View
import androidx.camera.core.CameraSelector

class SelectClickListener(
    private val fragment: MagnifierFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any selector other than the default back camera leads to the back camera.
        if (fragment.lensFacing == CameraSelector.DEFAULT_BACK_CAMERA) {
            fragment.lensFacing = CameraSelector.DEFAULT_FRONT_CAMERA
            fragment.permissionGranted = true
        } else {
            fragment.lensFacing = CameraSelector.DEFAULT_BACK_CAMERA
            fragment.permissionGranted = false
        }
        fragment.startCamera()
    }
}
