/*
 * Launches an IO task on the edit view model, carrying the photo's source, whenever a loading
 * ResultState arrives; null and non-loading states are ignored.
 */
package app.background.dialog

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.bgchange.model.PhotoItem
import app.ui.state.ResultState
import gallery.vm.ObserveCallback
import kotlinx.coroutines.Dispatchers

/**
 * Starts a coroutine on the edit view model with the source of the received photo.
 */
class CancelClickListener<T>(val holder: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val result = value as ResultState<PhotoItem>?
        if (result != null && result.isLoading) {
            val photo: PhotoItem? = result.value
            val editViewModel = holder.editViewModel
            // The !! throws NullPointerException when the loading state holds no photo or the
            // photo's source is null.
            val source = photo?.source!!
            editViewModel.launchTask(
                Dispatchers.IO,
                ObserveCallback(editViewModel, source)
            )
        }
    }
}
