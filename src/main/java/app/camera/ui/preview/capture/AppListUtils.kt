package app.camera.ui.preview.capture

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.photo.pager.PhotoKey
import java.io.File
import java.io.FileOutputStream

/** The model pictures' page state: the pictures shown, and their files written from the app's drawables. */
class AppListUtils(application: Application) : AndroidViewModel(application) {

    val models = MutableLiveData<List<PhotoKey>>()

    /** Writes the drawable to the file as a picture, unless a file already stands there. */
    fun saveResource(file: File, resId: Int) {
        if (file.exists()) return
        val bitmap = BitmapFactory.decodeResource(getApplication<Application>().resources, resId) ?: return
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
