/*
 * Copies a video file into a folder under the DCIM path, adds a media-store entry for the copy,
 * and asks the media scanner to scan it. It also turns one media-store cursor row into a
 * MediaItem. insertVideoFile picks the target collection through videoContentUri. It fills
 * ContentValues whose column keys are decoded at run time by ByteStrings2 and StringDecoder, then
 * inserts the entry and starts the scan. readVideoItem reads only the cursor's current row and
 * never moves it, so the caller must position the cursor first.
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
import app.keyboard.files.FileHelper
import app.media.model3.MediaItem
import app.text.decode.core.impl.StringDecoder
import java.io.File
import strings.table.codec.bytes.ByteStrings2

class VideoInserter {

    companion object {
        init {
            // Decodes one table entry as soon as the class is loaded.
            ByteStrings2.decode(byteArrayOf(), 1)
        }
    }

    /**
     * On API 29 (Q) and above, the collection URI is built from a volume name decoded at run time;
     * on older versions the fixed external video collection is used.
     */
    fun videoContentUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(ByteStrings2.decode(byteArrayOf(), 149))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * Every path that returns gives true; a null URI from the insert shows up only in the debug
     * log.
     */
    fun insertVideoFile(ctx: Context, path: String): Boolean {
        val cr = ctx.contentResolver

        // The destination is the DCIM path, then a decoded segment, then the source's file name,
        // so two sources with the same file name target the same destination.
        val to = File(
            FileHelper.getDcimPath() + StringDecoder.decode(byteArrayOf(), 166)
                    + FileHelper.getFileName(path)
        )

        // The copy has to finish before the values are built, because to.length() below reads the
        // size of the copied file.
        FileHelper.copyFile(path, to.absolutePath)

        // One millisecond timestamp is written to three columns, so they hold the same value.
        val now = System.currentTimeMillis()

        val values = ContentValues()
        values.put(ByteStrings2.decode(byteArrayOf(), 193), to.name)
        values.put(ByteStrings2.decode(byteArrayOf(), 46), to.name)
        values.put(StringDecoder.decode(byteArrayOf(), 197), StringDecoder.decode(byteArrayOf(), 95))

        values.put(StringDecoder.decode(byteArrayOf(), 140), now)
        values.put(StringDecoder.decode(byteArrayOf(), 142), now)
        values.put(ByteStrings2.decode(byteArrayOf(), 180), now)

        values.put(StringDecoder.decode(byteArrayOf(), 15), to.absolutePath)
        values.put(ByteStrings2.decode(byteArrayOf(), 54), to.length())

        // ContentResolver.insert can return null, and that null is passed on to the log line.
        val newUri = cr.insert(videoContentUri(), values)

        Log.d(StringDecoder.decode(byteArrayOf(), 177), ByteStrings2.decode(byteArrayOf(), 80) + newUri)

        // The scan targets the copied file, not the source path, and ScanListener receives the
        // completion callback.
        MediaScannerConnection.scanFile(
            ctx,
            arrayOf(to.path),
            arrayOf(),
            ScanListener
        )

        return true
    }

    fun readVideoItem(context: Context, cursor: Cursor): MediaItem {

        val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 233)))
        val filePath = cursor.getString(cursor.getColumnIndex(ByteStrings2.decode(byteArrayOf(), 24)))

        val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 241)))
        val album = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 66)))
        val artist = cursor.getString(cursor.getColumnIndex(ByteStrings2.decode(byteArrayOf(), 117)))

        // Duration is read as a string, while size and time are read as longs.
        val duration = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 217)))
        val size = cursor.getLong(cursor.getColumnIndex(ByteStrings2.decode(byteArrayOf(), 87)))
        val time = cursor.getLong(cursor.getColumnIndex(ByteStrings2.decode(byteArrayOf(), 233)))

        // Arguments are positional, with size before duration and time before album and artist, so
        // they must follow MediaItem's constructor order.
        return MediaItem(
            id,
            filePath,
            title,
            size,
            duration,
            time,
            album,
            artist
        )
    }

    /**
     * A shared singleton listener that ignores both the scanned path and the URI.
     */
    object ScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
        }
    }

}
