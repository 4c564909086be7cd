/*
 * Wraps java.io.File operations so that null or empty paths are tolerated, and adds a hex string
 * digest. delete sends directories to deleteRecursively and handles plain files itself. hexDigest
 * returns its input unchanged when the input is empty or the digest throws.
 */
package app.keyboard.files

import android.content.Context
import app.protect.strings.codec.runtime.StringDecoder
import guard.text.codec.internal.ByteStringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileUtils {
    val instance: FileUtils get() = this

    fun toFile(path: String?): File? {
        // A null or empty path yields null, which exists and delete then report as false.
        return if (!path.isNullOrEmpty()) File(path) else null
    }

    fun exists(path: String?): Boolean = toFile(path)?.exists() == true

    fun delete(file: File?): Boolean {
        if (file == null) return false
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else !file.exists() || (file.isFile && file.delete())
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) return true
        // Called directly on a regular file, it returns false instead of deleting the file.
        if (!file.isDirectory) return false
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            // Stops at the first child that cannot be deleted, which keeps the earlier deletions
            // and leaves the directory in place.
            for (child in files) {
                if (child.isFile) {
                    if (!child.delete()) return false
                } else if (child.isDirectory) {
                    if (!deleteRecursively(child)) return false
                }
            }
        }
        return file.delete()
    }

    /**
     * Prefers the external cache and falls back to the internal cache when externalCacheDir is
     * null.
     */
    fun getCacheDirectory(context: Context): File = context.externalCacheDir ?: context.cacheDir

    fun md5(value: String): String = hexDigest(value)

    fun hexDigest(value: String): String {
        if (value.isEmpty()) return value
        try {
            val instance = MessageDigest.getInstance(ByteStringDecoder.decode(byteArrayOf(), 24))
            val digest = instance.digest(value.toByteArray(Charsets.UTF_8))
            val sb = StringBuffer()
            for (b in digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, so toHexString
                // gives "ff" instead of the sign-extended "ffffffff".
                var hex = Integer.toHexString(b.toInt() and 0xff)
                // A single-character result gets a decoded prefix before it is appended.
                if (hex.length == 1) hex = StringDecoder.decode(byteArrayOf(), 84) + hex
                sb.append(hex)
            }
            return sb.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only after a caught exception; the input itself is returned in place of a
        // digest.
        return value
    }
}
