package app.camera

import android.Manifest

/** The permissions a camera page needs before it opens the camera. */
object CameraPermissions {
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
}
