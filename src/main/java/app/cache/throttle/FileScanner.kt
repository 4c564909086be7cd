/*
 * Finds files under external storage whose names end with a given suffix and turns each one into
 * an AppEntry. scanAppFiles picks the root, and collectFiles walks it recursively, with
 * SuffixFilter deciding which children to descend into or keep. Each collected file is then read
 * through PackageArchive for its label, icon and package name, together with its size and
 * modification time.
 */
package app.cache.throttle

import android.content.Context
import android.os.Environment
import app.catalog.entry.AppEntry
import app.common.di.AppComponentHolder
import app.common.util.PackageArchive
import app.common.util.SizeFormatter
import app.crashreport.AppLogger
import app.text.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import java.io.File
import java.io.FileFilter

object FileScanner {

    init {
        StringDecoder.decode(byteArrayOf(), 120)
    }

    fun delete(context: Context, path: String) {
        // No-op.
    }

    fun scanAppFiles(): List<AppEntry> {
        val files = mutableListOf<File>()
        // When storage is not mounted the root is an empty path, which does not exist, so
        // collectFiles adds nothing and the result is empty.
        val sdcardPath = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            Environment.getExternalStorageDirectory().absolutePath
        else ""

        collectFiles(files, File(sdcardPath), SuffixFilter(o0O0OoOo.oOO0oo0O(byteArrayOf(), 110)))

        // If PackageArchive returns no info for a file, the entry still appears, with an empty
        // label and package name and a null icon.
        return files.map {
            AppLogger.w(
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 9),
                StringDecoder.decode(byteArrayOf(), 16) + it.path
            )
            val path = it.path
            val label = AppComponentHolder.baseAppComponent.application.let { context ->
                PackageArchive.getApplicationInfo(context, path)?.let { info ->
                    context.packageManager.getApplicationLabel(info).toString()
                } ?: ""
            }
            val icon = AppComponentHolder.baseAppComponent.application.let { context ->
                PackageArchive.getApplicationInfo(context, path)?.let { info ->
                    context.packageManager.getApplicationIcon(info)
                }
            }
            val packageName = PackageArchive.getApplicationInfo(
                AppComponentHolder.baseAppComponent.application, path
            )?.packageName ?: ""
            val length = it.length()
            val sizeString = SizeFormatter.toSizeString(it.length())
            AppEntry(
                label,
                packageName,
                path,
                it.lastModified(),
                icon,
                length,
                sizeString
            )
        }
    }

    /**
     * The starting file is added without checking the filter. Deeper entries arrive already
     * filtered by listFiles, which may return null, and then that branch is skipped.
     */
    fun collectFiles(files: MutableList<File>, parent: File?, filter: FileFilter) {
        if (parent == null || !parent.exists()) return
        if (parent.isFile) files.add(parent)
        else {
            val childFiles = parent.listFiles(filter)
            childFiles?.forEach { collectFiles(files, it, filter) }
        }
    }

    /**
     * A null file is rejected. Directories always pass, so the walk can descend into them, and
     * other files pass when their name ends with the suffix, ignoring case.
     */
    class SuffixFilter(val suffix: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            if (file == null) return false
            if (file.isDirectory) return true
            return file.name.endsWith(suffix, true)
        }
    }
}
