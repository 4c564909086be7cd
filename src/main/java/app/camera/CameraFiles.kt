package app.camera

import android.content.Context
import android.os.Environment
import java.io.File

/** Where the camera pages save their pictures: the app's Pictures folder (its files folder where there is no external storage). */
object CameraFiles {
    fun getOutputDirectory(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        return dir
    }
}
