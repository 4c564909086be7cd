package app.media.library

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.common.builder.impl.ByteDecoder
import app.common.text.codec.impl.StringDecoder
import app.media.model3.Attachment
import shared.text.encoding.strings.ByteStrings

public class ImageQuery {
    public fun getProjection(): Array<String> {
        val list = java.util.ArrayList<String>()
        list.add(StringDecoder.decode(byteArrayOf(), 2))
        list.add(StringDecoder.decode(byteArrayOf(), 93))
        list.add(StringDecoder.decode(byteArrayOf(), 166))
        list.add(ByteStrings.decode(byteArrayOf(), 196))
        return list.toTypedArray()
    }

    public fun readImage(context: Context, cursor: Cursor): Attachment {
        val image = Attachment()
        val columnIndex = cursor.getColumnIndex(ByteStrings.decode(byteArrayOf(), 24))
        val str = cursor.getString(columnIndex)
        val columnIndex2 = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 179))
        val str2 = cursor.getString(columnIndex2)
        val selectionPrefix = ByteStrings.decode(byteArrayOf(), 51)
        val columnIndex3 = cursor.getColumnIndex(ByteStrings.decode(byteArrayOf(), 152))
        val str3 = cursor.getString(columnIndex3)
        image.title = str
        image.path = str2
        image.label = str3
        val query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getProjection(), ByteDecoder.selection(byteArrayOf(), 45, ByteDecoder.toBuilder(selectionPrefix)), arrayOf(str), null)
        if (query != null) {
            // use closes the cursor again afterwards, also when the block throws
            query.use {
                image.count = query.count
                if (!query.isClosed) {
                    query.close()
                }
            }
        }
        return image
    }
}
