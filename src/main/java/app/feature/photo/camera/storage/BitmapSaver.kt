package app.feature.photo.camera.storage

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writes a taken picture to a file as JPEG. */
object BitmapSaver {

    /** Saves [bitmap] at [path] (its folder made when missing); true when it was written. */
    @JvmStatic
    fun save(path: String, bitmap: Bitmap): Boolean {
        val file = File(path)
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        return FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
