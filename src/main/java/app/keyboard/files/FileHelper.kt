/*
 * Groups file helpers: a byte-for-byte copy that reports success as a Boolean, the absolute path
 * of the public DCIM directory, and extraction of a file name from a path.
 */
package app.keyboard.files

import android.os.Environment
import android.util.Log
import app.protect.strings.codec.runtime.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileHelper {
    // Copies a readable file to the target path
    fun copyFile(source: String, target: String): Boolean {
        return try {
            val sourceFile = File(source)
            // A missing, non-regular or unreadable source returns false before any target stream
            // is opened, so the target is neither created nor truncated.
            if (!sourceFile.exists() || !sourceFile.isFile || !sourceFile.canRead()) {
                return false
            }
            val inputStream = FileInputStream(source)
            val outputStream = FileOutputStream(target)
            val buffer = ByteArray(1024)
            var len: Int
            // Copies in 1024-byte chunks; read returns -1 at end of stream, and len holds how many
            // bytes the last read filled, so a final partial chunk is written at its exact length.
            while (-1 != inputStream.read(buffer).also { len = it }) {
                outputStream.write(buffer, 0, len)
            }
            inputStream.close()
            outputStream.flush()
            outputStream.close()
            true
        } catch (e: Exception) {
            // Any exception, such as an unwritable target path, is logged with its message and
            // reported as false.
            Log.d(StringDecoder.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 184) + e.message)
            false
        }
    }

    // Absolute path of the public DCIM directory
    fun getDcimPath(): String {
        val dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return dirFile.absolutePath
    }

    // Get file name from path
    fun getFileName(path: String): String {
        // Uses the last separator of either kind, so "a/b\c.txt" gives "c.txt"; with no separator
        // rightMost is -1 and the whole path is returned.
        val rightMost = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'))
        return path.substring(rightMost + 1)
    }
}
