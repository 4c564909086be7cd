package app.magnifier

import android.view.View
import support.camera.core.LensFacing

class SelectClickListener(
    private val fragment: MagnifierFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.lensFacing == LensFacing.BACK) {
            fragment.lensFacing = LensFacing.FRONT
            fragment.permissionGranted = true
        } else {
            fragment.lensFacing = LensFacing.BACK
            fragment.permissionGranted = false
        }
        fragment.startCamera()
    }
}
