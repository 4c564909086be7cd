/*
 * A ViewModel exposing two MutableLiveData lists read from GalleryRepository: media items and
 * attachment buckets. Both properties are read once, when the ViewModel is constructed.
 */
package app.gallery.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base3.BaseViewModel
import app.media.model3.Attachment
import app.media.model3.MediaItem
import com.strings.protect.runtime.codec.StringDecoder
import androidx.lifecycle.MutableLiveData

class TrashViewModel(val repository : GalleryRepository) : BaseViewModel() {
    /**
     * This MediaItem is the app.media.model3 type, not the app.gallery.model2 one used by
     * RecycledRepository.
     */
    val allItems: MutableLiveData<List<MediaItem>> = repository.mediaItems
    val recycledItems: MutableLiveData<List<Attachment>> = repository.buckets
    companion object {
        // Decodes a string when the class is loaded; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 92)
        }
    }
    /**
     * The factory ignores the requested class and always builds a TrashViewModel.
     */
    class Factory(val repository: GalleryRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TrashViewModel(repository) as T
        }
    }
}
