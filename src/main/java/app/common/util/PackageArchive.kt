package app.common.util

import android.content.Context
import android.content.pm.ApplicationInfo

/** An apk file's application, read from the archive (its label and icon load from the file). */
object PackageArchive {
    fun getApplicationInfo(context: Context, path: String): ApplicationInfo? {
        val info = try {
            context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo
        } catch (e: Exception) {
            null
        } ?: return null
        info.sourceDir = path
        info.publicSourceDir = path
        return info
    }
}
