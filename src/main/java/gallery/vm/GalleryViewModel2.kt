/*
 * Groups main-thread LiveData holders for gallery state: the image query result, a content-change
 * string, and a thumbnail's display name, paths and bitmap.
 */
package gallery.vm

import android.graphics.Bitmap
import app.base.ui.BaseViewModel
import app.bgchange.model.PhotoItem
import app.ui.state.ResultState
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class GalleryViewModel2 : BaseViewModel() {

    val images = MainThreadLiveData<ResultState<PhotoItem>>()

    val contentObserver = MainThreadLiveData<String>()

    var displayName = MainThreadLiveData<String>()

    var imagePath = MainThreadLiveData<String>()

    var thumbnailPath = MainThreadLiveData<String>()

    var thumbnail = MainThreadLiveData<Bitmap>()
}
