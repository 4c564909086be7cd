/*
 * Reads media rows from the content resolver into MediaItem lists, shared through one lazily
 * created instance. Each query method may filter by a passed id, lets a provider object supply the
 * URI and turn each cursor row into an item, then keeps only items of positive size under its own
 * mime-flag rule. An exception during the query is logged, and the items gathered so far are
 * returned, so callers get a list, possibly empty.
 */
package app.cleanup.ui2

import android.content.Context
import android.util.Log
import app.media.library.ImageQuery
import app.media.library.MediaLibrary
import app.media.library.VideoInserter
import app.media.library.VideoQuery
import app.media.model3.MediaItem
import app.strings.codec.core.impl.TextCodec
import lib.internal.text.codec.StringCodec

class MediaQuery {

    var mediaProvider =MediaLibrary()

    var folderProvider= VideoInserter()
    var bucketProvider= ImageQuery()
    var albumProvider= VideoQuery()
    fun queryMediaList(context: Context, s: String, offset: Int, limit: Int): List<MediaItem> {
        var list: MutableList<MediaItem> = ArrayList<MediaItem>()
        val contentResolver = mediaProvider.getContentUri()
        val columns = mediaProvider.getProjection()
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // The text of Int.MIN_VALUE, "-2147483648", means no filter: selection and args stay null
        // and every row of the URI is read; any other s becomes the single selection argument.
        if (!s.equals(Int.MIN_VALUE.toString())) {
            selection = StringCodec.decode(byteArrayOf(), 23)
            selectionArgs = arrayOf(s)
        }
        val sortOrder = StringCodec.decode(byteArrayOf(), 160)
        try {
            val cursor = context.applicationContext.contentResolver.query(
                contentResolver,
                columns,
                selection,
                selectionArgs,
                sortOrder
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val mediaItem: MediaItem? = mediaProvider.readItem(context, cursor)
                    if (mediaItem != null) {
                        // An item with both mime flags set is dropped before the size check; a
                        // null from readItem is skipped as well.
                        if (mediaItem.hasPrimaryMimeType() && mediaItem.hasSecondaryMimeType()) {
                            continue
                        }
                        if (mediaItem.sizeBytes > 0) {//文件大小大于0
                            list.add(mediaItem)

                        }
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            // The failure is only logged; the caller receives whatever was added before the
            // exception.
            Log.d(TextCodec.decode(byteArrayOf(), 149), TextCodec.decode(byteArrayOf(), 58) + e.message);
        }

        return list

    }

    fun queryMediaCursor(
        context: Context,
        galleryId: String,
        limit: Int,
        offset: Int,
    ): List<MediaItem> {
        var contentResolver = context.applicationContext.contentResolver;
        var selection: String? = null;
        var selectionArgs: Array<String>? = null;
        // Same no-filter value as in queryMediaList, here tested against galleryId.
        if (!galleryId.equals(Int.MIN_VALUE.toString())) {
            selection = StringCodec.decode(byteArrayOf(), 223);
            selectionArgs = arrayOf(galleryId);
        }
        var exceptItems:MutableList<MediaItem>?= mutableListOf()
        var columns =
            arrayOf<String>(
                StringCodec.decode(byteArrayOf(), 210),
                StringCodec.decode(byteArrayOf(), 143),
                TextCodec.decode(byteArrayOf(), 182),
                StringCodec.decode(byteArrayOf(), 189),
                TextCodec.decode(byteArrayOf(), 149),
                StringCodec.decode(byteArrayOf(), 156),
                TextCodec.decode(byteArrayOf(), 106),
                StringCodec.decode(byteArrayOf(), 55),
                StringCodec.decode(byteArrayOf(), 102));
        var orderBy = StringCodec.decode(byteArrayOf(), 57);

        try {
            // use closes the cursor when the block ends, even if reading throws; a null cursor
            // skips the block and leaves the list empty.
            contentResolver.query(
                folderProvider.videoContentUri(),
                columns,
                selection,
                selectionArgs,
                orderBy
            )?.use {
                it.moveToFirst()
                do {
                    val item: MediaItem = folderProvider.readVideoItem(context, it)
                    // This is the reverse of queryMediaList: an item is dropped only when it has
                    // neither mime flag. Inside a do-while, continue jumps to the moveToNext
                    // check, so the loop still advances.
                    if (!item.hasPrimaryMimeType() && !item.hasSecondaryMimeType()) {
                        continue
                    }
                    if (item.sizeBytes > 0) {
                        exceptItems?.add(item)
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        }catch (e:Exception){
            Log.d(TextCodec.decode(byteArrayOf(), 145), StringCodec.decode(byteArrayOf(), 186) + e.message);

        }
        // exceptItems starts as a non-null list and is never reassigned, so this !! cannot throw.
        return exceptItems!!

    }

    companion object {

        /**
         * Built by MediaQueryFactory on the first getInstance call; NONE mode takes no lock, so
         * concurrent first calls could each build an instance.
         */
        private val lazyInstance: Lazy<MediaQuery> = lazy(LazyThreadSafetyMode.NONE, MediaQueryFactory)

        init {
            StringCodec.decode(byteArrayOf(), 195)
        }

        fun getInstance(): MediaQuery {
            return lazyInstance.value


        }
    }

    object MediaQueryFactory : Function0<MediaQuery> {

        override fun invoke(): MediaQuery {

            return MediaQuery()
        }
    }
}
