/*
 * Loads gallery buckets and paged media lists from the device media store on the IO dispatcher and
 * publishes them through LiveData. getBuckets reads image rows and then video rows, and builds a
 * list in this order: an aggregate image entry, each distinct image bucket, then one aggregate
 * video entry. getMediaData picks a list query, a cursor query or both by type, and posts the
 * merged items. Each method sets its LiveData after withContext returns, on the caller's
 * dispatcher, so both must be called from a coroutine on the main thread.
 */
package app.gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.cleanup.ui2.MediaQuery
import app.media.model3.Attachment
import app.media.model3.MediaItem
import app.util.ui.LogUtil
import app.strings.codec.base.impl.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class GalleryRepository {

    /**
     * Neither method in this class writes imageItems or videoItems; only mediaItems and buckets
     * receive values here.
     */
    val imageItems = MutableLiveData<List<MediaItem>>()
    val videoItems = MutableLiveData<List<MediaItem>>()
    /**
     * Replaced wholesale by each getMediaData call, so page 2 replaces page 1 rather than being
     * appended to it.
     */
    val mediaItems = MutableLiveData<List<MediaItem>>()
    val buckets = MutableLiveData<List<Attachment>>()

    suspend fun getBuckets(context: Context){
        val result = ArrayList<Attachment>()
        withContext(Dispatchers.IO) {
            // Both the image and the video providers come from this one shared MediaQuery
            // instance.
            val mediaQuery = MediaQuery.getInstance()

            // Image buckets, led by a bucket for all images that takes the first bucket's cover
            val imageQuery = mediaQuery.bucketProvider
            val imageBuckets = ArrayList<Attachment>()
            val imageProjection = imageQuery.getProjection()
            val allImages = Attachment()
            allImages.title = o0O0OoOo.oOO0oo0O(byteArrayOf(), 140)
            // The aggregate video entry gets this same label, which sets both aggregates apart
            // from the per-bucket entries read from the cursor.
            allImages.label = Int.MIN_VALUE.toString()
            imageBuckets.add(allImages)
            try {
                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageProjection,
                    null,
                    null,
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 43)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val bucket = imageQuery.readImage(context, cursor)
                        // Duplicates are detected through Attachment equality, so each bucket
                        // appears once in the order first seen. For example, rows from buckets A,
                        // A, B give [all images, A, B], and all images takes A's path.
                        if (!imageBuckets.contains(bucket)) {
                            // The aggregate image entry takes its cover from the first distinct
                            // bucket only.
                            if (allImages.path.isNullOrEmpty()) {
                                allImages.path = bucket.path
                            }
                            imageBuckets.add(bucket)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                Log.d(
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 73),
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 197) + e.message
                )
            }

            // A single bucket for all videos, added once it has a cover
            val videoQuery = mediaQuery.albumProvider
            val videoBuckets = ArrayList<Attachment>()
            val videoProjection = videoQuery.videoProjection()
            val allVideos = Attachment()
            allVideos.url = o0O0OoOo.oOO0oo0O(byteArrayOf(), 169)
            allVideos.title = StringDecoder.decode(byteArrayOf(), 164)
            allVideos.label = Int.MIN_VALUE.toString()
            try {
                context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    videoProjection,
                    null,
                    null,
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 101)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val bucket = videoQuery.queryVideo(context, cursor)
                        // Only the first row's path is used, and the aggregate is added at that
                        // moment. With three video rows, videoBuckets holds just allVideos,
                        // carrying the first row's path.
                        if (allVideos.path.isNullOrEmpty()) {
                            allVideos.path = bucket.path
                            videoBuckets.add(allVideos)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // If the query fails before a cover was set, the aggregate video entry is still
                // added, without a path. If the cover was already set, the entry was added in the
                // loop.
                if (allVideos.path.isNullOrEmpty()) {
                    videoBuckets.add(allVideos)
                }
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 183),
                    StringDecoder.decode(byteArrayOf(), 1) + e.message
                )
            }

            // Image entries always come before the video entry in the published list.
            val all = ArrayList<Attachment>()
            all.addAll(imageBuckets)
            all.addAll(videoBuckets)
            result.addAll(all)
        }
        buckets.value = result
    }

    suspend fun getMediaData(
        context: Context,
        bucket: String,
        page: Int,
        pageSize: Int,
        type: String
    ) {
        val result = ArrayList<MediaItem>()
        withContext(Dispatchers.IO) {
            // Type is matched against three decoded strings. Any other value is only logged, so
            // mediaItems is set to an empty list.
            when (type) {
                StringDecoder.decode(byteArrayOf(), 56) -> result.addAll(
                    MediaQuery.getInstance().queryMediaList(
                        context,
                        bucket,
                        page,
                        pageSize
                    )
                )

                // Results from the list query come before results from the cursor query, and a
                // null result is skipped. For example, 3 list items and 2 cursor items publish 5
                // items with the list items first.
                StringDecoder.decode(byteArrayOf(), 196) -> {
                    val list = MediaQuery.getInstance().queryMediaList(
                        context,
                        bucket,
                        page,
                        pageSize
                    )
                    val cursorList = MediaQuery.getInstance().queryMediaCursor(
                        context,
                        bucket,
                        page,
                        pageSize
                    )
                    list?.let { result.addAll(it) }
                    cursorList?.let { result.addAll(it) }
                }

                StringDecoder.decode(byteArrayOf(), 157) -> MediaQuery.getInstance().queryMediaCursor(
                    context,
                    bucket,
                    page,
                    pageSize
                )?.let { result.addAll(it) }

                else -> LogUtil.logger.write(
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 254) + " " + StringDecoder.decode(byteArrayOf(), 255)
                )
            }
        }
        mediaItems.value = result
    }
}
