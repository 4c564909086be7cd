/*
 * Reads image rows from the external media store, filters them, and exposes them as a LiveData
 * list of PhotoKey paths. queryImages runs the query on the IO dispatcher and keeps, in cursor
 * order, only rows with a length value of at least 1000 and a path that exists on disk.
 * LoadImagesSuspend assigns that result to photos and sets observer, which onCleared later
 * unregisters.
 */
package app.camera.ui.preview.capture

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.camera.ui.debug.log.DebugLogger
import app.photo.pager.PhotoKey
import app.common.library.base.util.log.LogUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Written by LoadImagesSuspend with the result of queryImages; queryImages itself never
     * touches it.
     */
    val photos = MutableLiveData<List<PhotoKey>>()

    /**
     * Null until LoadImagesSuspend registers a content observer; once set, it both blocks a second
     * registration and is what onCleared removes.
     */
    var observer: ContentObserver? = null

    /**
     * Joins the three ints with dots, so (22, 10, 2008) becomes "22.10.2008", parses that with the
     * format pattern and converts the epoch milliseconds to seconds; a null parse gives 0, while
     * text the pattern rejects throws ParseException.
     */
    private fun parseSeconds(time: Int, stamp: Int, found: Int): Long {
        return TimeUnit.MILLISECONDS.toSeconds(
            SimpleDateFormat(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 5)).parse(
                "$time.$stamp.$found"
            )?.time ?: 0
        )
    }

    /**
     * Stops the resolver from calling back into a cleared view model.
     */
    override fun onCleared() {
        observer?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(
                it
            )
        }
    }

    suspend fun queryImages(): List<PhotoKey> {
        val photos = arrayListOf<PhotoKey>()
        // The query and file checks run off the main thread; the function then resumes on the
        // caller's dispatcher, so the caller can assign LiveData directly.
        withContext(Dispatchers.IO) {
            var projection = arrayOf<String>()
            var select = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13)
            var selectionArgs = arrayOf(
                parseSeconds(22, 10, 2008).toString(),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 125)
            )
            var sortOrder = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 88)

            // A null cursor skips the use block, and an empty list is returned.
            getApplication<Application>().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                select,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 240)
                )
                val dateTaken = cursor.getColumnIndexOrThrow(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 160)
                )
                val sizeColumn = cursor.getColumnIndexOrThrow(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 251)
                )
                val dataColumn = cursor.getColumnIndexOrThrow(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 18)
                )
                val lengthColumn = cursor.getColumnIndexOrThrow(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 83)
                )
                LogUtils.d(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 110) +
                            cursor.count +
                            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 171)
                )
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getLong(dateTaken)
                    val time = Date(TimeUnit.SECONDS.toMillis(name))
                    val unique = cursor.getString(sizeColumn)
                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    )
                    var size = cursor.getString(lengthColumn)
                    DebugLogger.getInstance().log(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 40) + size
                    )
                    // Skips rows whose length text is null, empty or below 1000; non-numeric text
                    // makes toLong throw NumberFormatException.
                    if (size.isNullOrEmpty() || size.toLong() < 1000)
                        continue
                    val find = cursor.getString(dataColumn)
                    if (find.isNullOrEmpty())
                        continue
                    DebugLogger.getInstance().log(
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 168) + find
                    )
                    // Drops rows whose path is missing on disk, so every returned key names a file
                    // that existed at query time.
                    if (!File(find).exists())
                        continue
                    val pair = PhotoKey(key = find)
                    photos.add(
                        pair
                    )
                }
            }
        }
        LogUtils.d(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 145) +
                    photos.size +
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 93)
        )
        return photos
    }
}
