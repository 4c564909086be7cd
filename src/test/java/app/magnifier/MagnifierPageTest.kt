package app.magnifier

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.utilkit.core.common.data.cache.ParamCache
import android.view.InflateException
import app.start.StartProgram
import app.widget5.VerticalSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /new_tools/magnifier (MagnifierFragment), hosted through ARouter with the camera granted. Its layout's sliders
 * (app.widget5.VerticalSeekBar) read their track colour from a hidden string (""), and Color.parseColor("") throws
 * while the layout is inflated: the page stops at its view, before it asks for the camera or sets its listeners.
 */
@RunWith(RobolectricTestRunner::class)
class MagnifierPageTest {

    @Test
    fun thePageStopsAtItsSlidersHiddenColour() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val failure = runCatching { StartProgram.run("/new_tools/magnifier") }.exceptionOrNull()
        assertTrue("$failure", failure is InflateException && "layout/magnifier_fragment" in failure.message.orEmpty())
        val root = generateSequence(failure) { it.cause }.last()
        assertTrue("$root", root is StringIndexOutOfBoundsException)
        val origin = root.stackTrace.dropWhile { it.methodName != "parseColor" }.drop(1).first()
        assertTrue("$origin", origin.className == VerticalSeekBar::class.java.name && origin.methodName == "<init>")
    }

    /** The media store (a plain stand-in): the picked picture, with its file path in the data column. */
    class PickedPictureProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf("/sdcard/DCIM/Camera/a.jpg")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * A picture picked from the gallery: the page reads its file path from the media store and hands it on (the store's
     * key and the next page's route are hidden strings, so the hand-on stops at the route). The page is held created
     * only, before its view (which stops at the sliders' colour).
     */
    @Test
    fun aPickedPicturesPathIsHandedOn() {
        Robolectric.setupContentProvider(PickedPictureProvider::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val page = MagnifierFragment()
        activity.supportFragmentManager.beginTransaction().add(page, null).commitNow()
        ParamCache.instance = null

        val picked = Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"))
        val failure = runCatching { page.onActivityResult(page.pickImageRequestCode, Activity.RESULT_OK, picked) }.exceptionOrNull()
        assertTrue("$failure", failure !is ArrayIndexOutOfBoundsException)
        assertEquals("/sdcard/DCIM/Camera/a.jpg", ParamCache.instance?.get(""))
    }
}
