/*
 * Picks a storage directory: a folder named after the app name string under the first external
 * media directory, created if needed, else internal files.
 */
package app.ui.volume

import android.content.Context
import app.ui.resource.ResourceIds as AdHolder
import java.io.File

object StorageDirs {
    
    fun getStorageDir(context: Context): File {
        val appContext = context.applicationContext

        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, appContext.resources.getString(AdHolder.app_name)).apply { mkdirs() }
        }

        // If no media directory exists or mkdirs failed, filesDir is returned.
        val publicDir = mediaDir?.takeIf {
            it.exists()
        } ?: appContext.filesDir

        return publicDir
    }
}
