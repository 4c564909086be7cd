package app.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GetBucketsCoroutine
import app.gallery.repository.TrashViewModel
import app.media.model3.Attachment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GalleryBucketsTest {

    /** The device's media store (a plain stand-in): two pictures in two folders, no videos. */
    class PicturesProvider : ContentProvider() {
        val asked = mutableListOf<Uri>()
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            asked.add(uri)
            val columns = arrayOf(
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID
            )
            val cursor = MatrixCursor(columns)
            if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                cursor.addRow(arrayOf("Camera", "/sdcard/DCIM/Camera/a.jpg", "1"))
                cursor.addRow(arrayOf("Screenshots", "/sdcard/Pictures/Screenshots/b.png", "2"))
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * The gallery's folder list leads with an "all pictures" folder (id Int.MIN_VALUE) and ends with one "all videos"
     * folder. Each picture's folder is read by column names that are hidden strings, so reading stops at the first
     * picture: the list holds the two "all" folders, without a cover.
     */
    @Test
    fun foldersOfTheDevicePictures() {
        val provider = Robolectric.setupContentProvider(PicturesProvider::class.java, MediaStore.AUTHORITY)
        val viewModel = TrashViewModel(GalleryRepository())
        runBlocking { GetBucketsCoroutine(viewModel, RuntimeEnvironment.getApplication())() }

        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), provider.asked)
        val folders = viewModel.recycledItems.value!!
        assertEquals(2, folders.size)
        assertEquals(Int.MIN_VALUE.toString(), folders[0].label)
        assertEquals(Int.MIN_VALUE.toString(), folders[1].label)
        assertEquals("", folders[0].path)
    }

    /** A folder is known by its name (equals): two reads of one folder, with another cover and count, are one key of a set. */
    @Test
    fun aFolderReadTwiceIsOneKeyOfASet() {
        val first = Attachment("Camera", "/sdcard/DCIM/Camera/a.jpg", 1, "1")
        val second = Attachment("Camera", "/sdcard/DCIM/Camera/b.jpg", 2, "1")
        assertEquals(first, second)
        assertEquals(1, hashSetOf(first, second).size)
    }
}
