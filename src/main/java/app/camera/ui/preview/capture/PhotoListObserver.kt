package app.camera.ui.preview.capture

import androidx.lifecycle.Observer
import app.photo.pager.PhotoItemProvider
import app.photo.pager.PhotoKey

/**
 * Observer for updating the PhotoItemProvider adapter with a list of photos.
 *
 * @param <T> The type of data being observed.
 * @property adapter The adapter to which the data will be set.
 */
class PhotoListObserver<T>(private val adapter: PhotoItemProvider) : Observer<T> {

    /**
     * Called when the observed data changes. Sets the new list of data into the adapter.
     *
     * @param data The updated list of data.
     */
    override fun onChanged(data: T) {
        // The observed data is a list of PhotoKey.
        adapter.setList(data as List<PhotoKey>)
    }
}
