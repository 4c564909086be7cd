package app.feature.photo.camera.core

import android.graphics.SurfaceTexture

/** Told when the camera preview texture has a new frame. */
interface FrameListener {
    fun onFrameAvailable(surface: SurfaceTexture)
}
