package app.feature.photo.camera.storage

import android.content.Context
import app.camera.CameraFiles
import java.io.File

/** Where the camera page keeps the pictures it takes: the app's own Pictures folder. */
object PhotoPaths {

    /** A new JPEG path in the app's Pictures folder (internal files when there is no external storage). */
    @JvmStatic
    fun newPhotoPath(context: Context): String {
        val dir = CameraFiles.getOutputDirectory(context)
        return File(dir, "IMG_${System.currentTimeMillis()}.jpg").absolutePath
    }
}
