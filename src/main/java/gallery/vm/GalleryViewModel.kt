/*
 * Loads images from the device's external MediaStore into an image list and a list of folder
 * albums for the gallery UI. queryImages runs the content query on the IO dispatcher, keeps only
 * rows with a usable size and an existing file, then groups the results by a path segment into
 * folders. insertAdSlots is applied to the returned list and to the first folder's images, so both
 * hold placeholder entries among the real images. The observer field is unregistered in onCleared
 * when it is set.
 */
package gallery.vm

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.core.di.AppComponentHolder
import app.core.log.AdLog
import app.gallery.model.Folder
import app.gallery.model.Image
import app.util.collection.ListUtils
import app.util.text.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.text.codec.TextCodec

class GalleryViewModel : BaseViewModel() {

    val images = MutableLiveData<List<Image>>()
    val albums = MutableLiveData<List<Folder>>()

    /**
     * When non-null, this observer is unregistered from the app's content resolver in onCleared.
     */
    var observer: ContentObserver? = null

    override fun onCleared() {
        observer?.let {
            AppComponentHolder.baseAppComponent.app().contentResolver.unregisterContentObserver(it)
        }
    }

    /**
     * Returns the filtered images with ad placeholders added; as a side effect it publishes
     * albums, but only when at least one image passed the filters.
     */
    suspend fun queryImages(): MutableList<Image> {
        val list = mutableListOf<Image>()
        withContext(Dispatchers.IO) {
            val projections = arrayOf<String>()

            val selection = TextCodec.decode(byteArrayOf(), 68)

            val selectionArgs = arrayOfNulls<String>(2)
            // The parsed time is in milliseconds and is converted to seconds, the same unit the
            // date column is read in below.
            selectionArgs[0] = TimeUnit.MILLISECONDS.toSeconds(
                SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 177)).parse("")?.time ?: 0
            ).toString()
            selectionArgs[1] = StringDecoder.decode(byteArrayOf(), 190)

            val sortOrder = StringDecoder.decode(byteArrayOf(), 33)
            val externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val cursor = AppComponentHolder.baseAppComponent.app().contentResolver.query(
                externalUri,
                projections,
                selection,
                selectionArgs,
                sortOrder
            )

            // use closes the cursor even if a column lookup throws; getColumnIndexOrThrow fails if
            // the projection lacks a column.
            cursor?.use {
                val idColumn = it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 94))
                val dateColumn = it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 12))
                val mimeTypeColumn =
                    it.getColumnIndexOrThrow(TextCodec.decode(byteArrayOf(), 55))
                val dataColumn =
                    it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 40))
                val sizeColumn =
                    it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 216))

                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    // The stored value is seconds, so it is multiplied back to milliseconds before
                    // building a Date.
                    val dataModified = Date(TimeUnit.SECONDS.toMillis(it.getLong(dateColumn)))
                    val mimeType = it.getString(mimeTypeColumn)

                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    )

                    // Skip entries without a size or smaller than 1000 bytes
                    val size = it.getString(sizeColumn)
                    if (size.isNullOrEmpty() || size.toLong() < 1000) {
                        continue
                    }

                    // Skip entries whose file no longer exists on disk
                    val path = it.getString(dataColumn)
                    if (path.isNullOrEmpty() || !File(path).exists()) {
                        continue
                    }

                    // Only the file path is copied into the Image; the id, date and MIME type read
                    // above are not stored.
                    val image = Image().apply { this.path = path }
                    list += image
                }
            }
        }

        // The first folder holds every image, with ad placeholders, and is followed by one folder
        // per distinct path segment.
        if (list.size > 0) {
            val list1 = mutableListOf<Folder>()
            val folder =
                Folder(
                    TextCodec.decode(byteArrayOf(), 137),
                    insertAdSlots(
                        list
                    )
                )
            list1 += folder
            for (image in list) {
                val s = if (!image.path.isNullOrEmpty()) {
                    val split = image.path.split(File.separator)
                    // The third path segment names the folder, e.g. "/a/b/c.jpg" splits into "",
                    // "a", "b", "c.jpg", giving "b".
                    if (split.size >= 2) ListUtils.itemAt(split, 2) else ""
                } else {
                    ""
                }
                if (s.isNotEmpty()) {
                    // This is a linear scan by name, so images with the same segment share one
                    // folder and keep their query order.
                    val any = list1.find { s == it.name }
                    val folder1 = any ?: Folder(s, mutableListOf())
                    folder1.images += image
                    if (any == null) {
                        list1 += folder1
                    }
                }
            }
            // This assignment runs after withContext returns, on the caller's dispatcher rather
            // than IO.
            albums.value = list1
        }

        AdLog.v(TextCodec.decode(byteArrayOf(), 146) + list.size + TextCodec.decode(byteArrayOf(), 201))
        // Only this returned list and the first folder get placeholders; per-path folders hold
        // plain images.
        return insertAdSlots(list)
    }

    // Inserts an ad placeholder (type 2) before every ninth image
    fun insertAdSlots(
        list: MutableList<Image>
    ): MutableList<Image> {
        if (list.isEmpty()) {
            return list
        }
        val size = list.size
        val nList = mutableListOf<Image>()
        // For 20 images, placeholders go in before indices 9 and 18, giving 22 entries; 9 or fewer
        // images get none.
        for (i in 0 until size) {
            if (i > 0 && i % 9 == 0) {
                nList += Image(2)
            }
            nList += list[i]
        }
        return nList
    }

}
