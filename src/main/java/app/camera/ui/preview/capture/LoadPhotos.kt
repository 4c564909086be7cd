package app.camera.ui.preview.capture

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Loads the device's pictures into [PhotoViewModel.photos] (and reloads them when the media store changes). */
fun PhotoViewModel.loadPhotos() {
    viewModelScope.launch {
        LoadImagesSuspend(this@loadPhotos).run()
    }
}
