package app.feature.photo.camera.storage

import android.content.Context
import android.os.Environment
import java.io.File

/** Where the camera page keeps the pictures it takes: the app's own Pictures folder. */
object PhotoPaths {

    /** A new JPEG path in the app's Pictures folder (internal files when there is no external storage). */
    @JvmStatic
    fun newPhotoPath(context: Context): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        return File(dir, "IMG_${System.currentTimeMillis()}.jpg").absolutePath
    }
}
