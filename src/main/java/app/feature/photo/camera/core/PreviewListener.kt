package app.feature.photo.camera.core

import android.graphics.SurfaceTexture

/** Told when the camera preview has a new texture to draw from. */
interface PreviewListener {
    fun onTextureUpdated(texture: SurfaceTexture)
}
