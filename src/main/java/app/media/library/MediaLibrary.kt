/*
 * Reads image rows from the platform media store into MediaItem objects and registers copied files
 * with it. queryItems builds a query from getProjection, getContentUri and a folder argument, then
 * hands each cursor row to readItem, which drops rows with no file on disk or a zero dimension;
 * queryItems then drops rows with non-positive size. insertFile copies a file under the DCIM path,
 * inserts a row for the copy through the same content URI and asks the media scanner to scan it,
 * with MediaScanListener receiving the result.
 */
package app.media.library

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.keyboard.files.FileUtils
import app.common.text.codec.strings.TextDecoder
import app.keyboard.files.FileHelper
import app.media.model3.MediaItem
import guard.runtime.strings.cipher.StringCipher
import java.io.File

class MediaLibrary {
    companion object {
        init {
            // Runs the string cipher once when the class is loaded.
            StringCipher.decode(byteArrayOf(), 207)
        }
    }

    /**
     * Returns the kept items in cursor order. Any exception during the query or the row loop is
     * logged at debug level, and the items gathered before it are still returned rather than
     * discarded.
     */
    fun queryItems(
        context: Context,
        folder: String,
        offset: Int,
        limit: Int
    ): List<MediaItem> {
        val items = mutableListOf<MediaItem>()

        val resolver = context.contentResolver
        val where = TextDecoder.decode(byteArrayOf(), 135)
        // Android binds each selection argument to a placeholder in the selection, so the where
        // string is expected to carry exactly one.
        val selectionArgs = arrayOf(folder)
        val sortOrder = StringCipher.decode(byteArrayOf(), 110)
        val projection = getProjection()
        val uri = getContentUri()

        try {
            // If the resolver returns null, the still empty list is returned at once.
            val cursor = resolver.query(
                uri,
                projection,
                where,
                selectionArgs,
                sortOrder
            ) ?: return items

            cursor.use {
                it.moveToFirst()
                do {
                    // Inside a do-while, continue jumps to the moveToNext condition, so a skipped
                    // row still advances the cursor.
                    val item = readItem(context, it) ?: continue
                    // Items flagged as both video and image are skipped.
                    if (item.hasPrimaryMimeType() && item.hasSecondaryMimeType()) continue
                    // readItem has already multiplied size by 1000, which keeps its sign, so zero
                    // or negative stored sizes are still filtered here.
                    if (item.sizeBytes <= 0) continue
                    items += item
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        } catch (e: Exception) {
            Log.d(
                TextDecoder.decode(byteArrayOf(), 92),
                TextDecoder.decode(byteArrayOf(), 152) + e.message
            )
        }

        return items
    }

    /**
     * readItem looks each column up by name, so order here does not matter, but every name it asks
     * for must be listed or getColumnIndex returns -1.
     */
    fun getProjection(): Array<String> = arrayOf(
        TextDecoder.decode(byteArrayOf(), 13),
        StringCipher.decode(byteArrayOf(), 118),
        TextDecoder.decode(byteArrayOf(), 237),
        StringCipher.decode(byteArrayOf(), 116),
        StringCipher.decode(byteArrayOf(), 245),
        TextDecoder.decode(byteArrayOf(), 108),
        TextDecoder.decode(byteArrayOf(), 33),
        TextDecoder.decode(byteArrayOf(), 243),
        StringCipher.decode(byteArrayOf(), 13),
        StringCipher.decode(byteArrayOf(), 149),
        TextDecoder.decode(byteArrayOf(), 239),
        StringCipher.decode(byteArrayOf(), 32)
    )

    /**
     * Returns null when the path is null or empty, the id is negative, the file is missing, or
     * width or height is zero; otherwise builds a MediaItem with size times 1000, so a stored 2048
     * becomes 2048000.
     */
    fun readItem(context: Context, cursor: Cursor): MediaItem? {
        val idColumn = cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 109))
        val id = cursor.getLong(idColumn)

        val dataColumn = cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 255))
        val path = cursor.getString(dataColumn)
        if (path == null || path.isEmpty() || id < 0) return null
        // The file check runs before the other columns are read, so rows whose files are missing
        // cost only two column reads.
        if (!FileUtils.exists(path)) return null

        val bucketIdColumn = cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 61))
        val bucketId = cursor.getLong(bucketIdColumn)
        val tagColumn = cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 224))
        val tag = cursor.getString(tagColumn)
        val authorColumn = cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 227))
        val author = cursor.getString(authorColumn)
        val albumColumn = cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 5))
        val album = cursor.getString(albumColumn)

        val displayNameColumn = cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 45))
        val displayName = cursor.getString(displayNameColumn)

        val sizeColumn = cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 66))
        val size = cursor.getLong(sizeColumn)

        val widthColumn = cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 2))
        val width = cursor.getLong(widthColumn)
        val heightColumn = cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 15))
        val height = cursor.getLong(heightColumn)
        if (width == 0L || height == 0L) return null

        return MediaItem(
            bucketId, tag, path, size * 1000, displayName, id,
            author, album
        )
    }

    /**
     * Copies the file at oriFilePath into a folder under the DCIM path, keeping its file name,
     * then inserts a row describing the copy and starts a media scan of it. It returns true once
     * these steps have run.
     */
    fun insertFile(context: Context, oriFilePath: String): Boolean {
        val resolver = context.contentResolver

        val newFile = File(
            FileHelper.getDcimPath() +
                    TextDecoder.decode(byteArrayOf(), 187) +
                    FileHelper.getFileName(oriFilePath)
        )
        val newPath = newFile.absolutePath
        FileHelper.copyFile(oriFilePath, newPath)

        val mime = StringCipher.decode(byteArrayOf(), 31)
        // One millisecond timestamp fills three fields below, so they hold the same value.
        val date = System.currentTimeMillis()

        val values = ContentValues()
        values.put(StringCipher.decode(byteArrayOf(), 210), newFile.name)
        values.put(StringCipher.decode(byteArrayOf(), 46), newFile.name)
        values.put(StringCipher.decode(byteArrayOf(), 151), mime)
        values.put(TextDecoder.decode(byteArrayOf(), 99), date)
        values.put(TextDecoder.decode(byteArrayOf(), 139), date)
        values.put(TextDecoder.decode(byteArrayOf(), 8), date)
        values.put(TextDecoder.decode(byteArrayOf(), 158), 0)
        values.put(TextDecoder.decode(byteArrayOf(), 224), newFile.absolutePath)
        // length() is read after copyFile, so it reports the size of the copy.
        values.put(TextDecoder.decode(byteArrayOf(), 84), newFile.length())
        resolver.insert(getContentUri(), values)
        // An empty MIME array passes no type hints, and the shared listener receives the
        // completion callback.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(newFile.path),
            arrayOf(),
            MediaScanListener
        )
        return true
    }

    fun getContentUri(): Uri {
        // On API 29 and above the URI is built for a named volume; older releases use the fixed
        // external images URI.
        return if (Build.VERSION.SDK_INT >= 29) {
            MediaStore.Images.Media.getContentUri(
                StringCipher.decode(byteArrayOf(), 13)
            )
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * A single stateless object is reused for every scan, and its callback leaves completion
     * unhandled.
     */
    object MediaScanListener: MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
        }
    }
}
