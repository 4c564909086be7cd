/*
 * Reads and writes whole text files by path, logging each call on the keyboard log channel.
 * readText first decides whether the path exists by checking the plain File, then the File that
 * FileUtils.toFile returns, and on Android Q and later a descriptor opened through the content
 * resolver. Only then does it read the plain File's bytes into a string. writeText makes any
 * missing parent directories and the file, then overwrites it with UTF-8 bytes. Stream errors are
 * printed and turned into a null or false result instead of being thrown.
 */
package app.keyboard.files

import android.net.Uri
import android.os.Build
import app.logging.debug
import app.logging.info
import app.strings.StringDecoder
import core.strings.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileUtils2 {
    @JvmStatic
    fun readText(path: String): String? {
        LogLevel.KEYBOARD.info(
            title = StringDecoder.decode(byteArrayOf(), 186),
            message = TextDecoder.decode(byteArrayOf(), 248) + path
        )

        // An empty path returns null before any File is built.
        if (path.isEmpty()) {
            LogLevel.KEYBOARD.debug(
                title = StringDecoder.decode(byteArrayOf(), 24),
                message = TextDecoder.decode(byteArrayOf(), 147)
            )
            return null
        }

        val file = File(path)
        val context = AppContextHolder.context
        var exists = false
        if (!file.exists()) {
            val filePath = file.absolutePath
            // If the plain File is missing, the absolute path is mapped through FileUtils.toFile;
            // a null result leaves exists false.
            val compatFile = FileUtils.toFile(filePath)
            if (compatFile != null) {
                if (compatFile.exists()) {
                    exists = true
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The path may be a content URI; probe it through the content resolver.
                    try {
                        val mode = StringDecoder.decode(byteArrayOf(), 135)
                        val descriptor = context.contentResolver
                            .openAssetFileDescriptor(Uri.parse(filePath), mode)
                        // A non-null descriptor is enough to count the path as existing; it is
                        // closed at once, and a failed close is ignored because only the open
                        // mattered.
                        if (descriptor != null) {
                            try {
                                descriptor.close()
                            } catch (_: IOException) {
                            }
                            exists = true
                        }
                    } catch (_: FileNotFoundException) {
                    }
                }
            }
        } else {
            exists = true
        }

        // If none of the three checks succeeded, the call logs and returns null without opening a
        // stream.
        if (!exists) {
            LogLevel.KEYBOARD.debug(
                title = StringDecoder.decode(byteArrayOf(), 76),
                message = StringDecoder.decode(byteArrayOf(), 121)
            )
            return null
        }

        var fileInputStream: FileInputStream? = null
        try {
            fileInputStream = FileInputStream(file)
            // The buffer is sized by available() and filled by one read call; for example, a
            // 1,024-byte local file gives a 1,024-byte buffer.
            val buffer = ByteArray(fileInputStream.available())
            fileInputStream.read(buffer)
            // The charset name comes from decoded text. Charset.forName throws for an unknown
            // name, which the catch below turns into a null result.
            val encoding = TextDecoder.decode(byteArrayOf(), 89)
            return String(buffer, Charset.forName(encoding))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the stream on both success and failure; a close error is
            // printed and does not change the returned value.
            try {
                fileInputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    @JvmStatic
    fun writeText(path: String, content: String): Boolean {
        LogLevel.KEYBOARD.info(
            title = TextDecoder.decode(byteArrayOf(), 134),
            message = TextDecoder.decode(byteArrayOf(), 159) + path
        )

        if (path.isEmpty()) {
            LogLevel.KEYBOARD.debug(
                title = StringDecoder.decode(byteArrayOf(), 193),
                message = StringDecoder.decode(byteArrayOf(), 229)
            )
            return false
        }

        // FileOutputStream would create a missing file but not its parent directories, so those
        // are made first.
        val file = File(path)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }

        var fileOutputStream: FileOutputStream? = null
        try {
            // Passing false opens the stream in overwrite mode, so earlier content is truncated
            // and the file holds exactly the new text.
            fileOutputStream = FileOutputStream(file, false)
            fileOutputStream.write(content.toByteArray(Charsets.UTF_8))
            // True is returned only after write returns; finally still closes the stream before
            // the caller gets the value.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }
}
