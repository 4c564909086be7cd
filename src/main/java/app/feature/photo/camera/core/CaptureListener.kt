package app.feature.photo.camera.core

import android.graphics.Bitmap

/** Told when a picture has been taken. */
interface CaptureListener {
    fun onPhotoCaptured(bitmap: Bitmap)
}
