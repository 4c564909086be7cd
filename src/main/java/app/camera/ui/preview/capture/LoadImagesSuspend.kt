/*
 * Publishes the view model's current image list, then on the first call registers one media-store
 * observer that reruns this same load whenever the store changes.
 */
package app.camera.ui.preview.capture

import android.app.Application
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadImagesSuspend(
    viewModel: PhotoViewModel
) {
    private val viewModel = viewModel

    suspend fun run() {
        viewModel.photos.value = viewModel.queryImages()
        // The observer field acts as the guard: reloads started by the observer find it set and
        // only refresh the list, so this path registers at most one observer per view model.
        if (viewModel.observer == null) {
            val resolver = viewModel.getApplication<Application>().contentResolver
            // Reloads the images whenever the media store reports a change
            val contentObserver = ChangeObserver(
                {
                    // Launched in viewModelScope, so pending reloads are cancelled once the view
                    // model is cleared.
                    viewModel.viewModelScope.launch {
                        LoadImagesSuspend(
                            viewModel
                        ).run()
                    }
                }, Handler()
            )
            resolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                contentObserver,
            )
            // Kept so onCleared can unregister it later.
            viewModel.observer = contentObserver
        }
    }
}
