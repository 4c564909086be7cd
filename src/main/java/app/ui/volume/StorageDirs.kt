package app.ui.volume

import android.content.Context
import app.binding.mapper2.AdHolder
import java.io.File
import app.common.util.io.storage.media.AdLog

object StorageDirs {
    
    fun getStorageDir(context: Context): File {
        val appContext = context.applicationContext

        val mediaDir = AdLog.firstMediaDir(context.externalMediaDirs)?.let {
            File(it, appContext.resources.getString(AdHolder.app_name)).apply { mkdirs() }
        }

        val publicDir = mediaDir?.takeIf {
            it.exists()
        } ?: appContext.filesDir

        return publicDir
    }
}
