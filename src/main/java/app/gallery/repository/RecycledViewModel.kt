/*
 * A ViewModel that republishes the repository's two bucket lists, selects between them by a type
 * string, and inserts items off the main thread. Its nested Factory builds it around a given
 * repository.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base3.BaseViewModel
import app.gallery.model2.MediaItem
import com.strings.protect.runtime.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycledViewModel(val repository: RecycledRepository) : BaseViewModel() {
    val bucketItems: LiveData<List<MediaItem>> = repository.bucketItems
    val otherBucketItems: LiveData<List<MediaItem>> = repository.otherBucketItems
    fun insert(item: MediaItem) {
        // viewModelScope cancels the insert if the ViewModel is cleared, and the Boolean result
        // from the repository is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }
    // Returns the second list for the one matching type, the first list otherwise.
    fun itemsFor(t: String): LiveData<List<MediaItem>> {
        return when(t){
            StringDecoder.decode(byteArrayOf(), 39) -> otherBucketItems
            else -> bucketItems
        }
    }

    class Factory(val repository: RecycledRepository) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and a RecycledViewModel is always built; because the cast is
         * unchecked, a mismatch shows up only where the caller uses the result.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RecycledViewModel(repository) as T
        }
    }
}
