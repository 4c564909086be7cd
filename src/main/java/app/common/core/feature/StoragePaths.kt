package app.common.core.feature

import app.util.context.AppContexts
import java.io.File

/** Where the app keeps the files it downloads. */
object StoragePaths {
    /** The folder for downloaded videos (the app's external movies folder, else its files folder). */
    fun videoDir(): String {
        val context = AppContexts.get()
        val base = context.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES) ?: File(context.filesDir, "video")
        base.mkdirs()
        return base.absolutePath
    }
}
