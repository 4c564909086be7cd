/*
 * Builds an Attachment from one media-store cursor row, then runs a second query for entries that
 * match that row's title to fill in a count. videoProjection supplies the three columns for the
 * second query. ByteDecoder builds the selection from a decoded prefix plus a decoded table entry,
 * and the title is its only argument.
 */
package app.media.library

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.media.model3.Attachment
import app.text.build.core.ByteDecoder
import app.text.decode.core.impl.StringDecoder
import strings.table.codec.bytes.ByteStrings2

class VideoQuery {

    fun videoProjection(): Array<String> {
        return arrayOf(
            StringDecoder.decode(byteArrayOf(), 31),
            ByteStrings2.decode(byteArrayOf(), 154),
            ByteStrings2.decode(byteArrayOf(), 254)
        )
    }

    fun queryVideo(context: Context, cursor: Cursor): Attachment {
        val video = Attachment()

        val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 27)))
        val filePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 207)))
        // This prefix seeds the builder that turns into the selection string for the second query.
        val selectionPrefix = ByteStrings2.decode(byteArrayOf(), 121)
        val duration = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 201)))

        video.title = title
        video.path = filePath
        video.duration = duration
        video.url = StringDecoder.decode(byteArrayOf(), 95)

        // The query runs on the external video collection no matter which collection the given
        // cursor came from.
        val query = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            videoProjection(),
            ByteDecoder.appendDecoded(
                byteArrayOf(),
                89,
                ByteDecoder.newBuilder(selectionPrefix)
            ),
            arrayOf(title), null
        )

        // If the query returns null, the block is skipped and count keeps the default value from
        // Attachment.
        query?.use {
            // The count is read before the cursor is closed, and use closes the cursor again when
            // the block exits.
            video.count = it.count
            if (!it.isClosed) {
                it.close()
            }
        }

        return video
    }
}
