/*
 * Loads the image list in the view model's coroutine scope and, on the first run, registers a
 * MediaStore observer whose callback calls loadImages again.
 */
package gallery.vm

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.component.AppComponentHolder

/**
 * 加载MediaStore下所有的图片
 * @see [MediaStore.Images.Media.EXTERNAL_CONTENT_URI]
 */
fun GalleryViewModel.loadImages() {
    viewModelScope.launch {
        images.value = queryImages()
        // The stored observer guards registration, so reloads started by the callback do not
        // register further observers.
        if (observer == null) {
            val contentResolver = AppComponentHolder.baseAppComponent.application.contentResolver
            val contentObserver = ContentChangeObserver({ _ ->
                loadImages()
            }, Handler())
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                contentObserver
            )
            observer = contentObserver
        }
    }
}
