package app.base.lib.core.utils.io.file

import java.io.File

object SizeFormatter {
    /** The file at [path], or null for an empty path. */
    @JvmStatic
    fun getFileByPath(path: String?): File? = if (path.isNullOrBlank()) null else File(path)
}
