package gallery.vm

import android.graphics.Bitmap
import app.base.ui.BaseViewModel
import app.bgchange.model.PhotoItem
import app.ui.state.ResultState
import oO0O0O00.o0oo0o0O.oO0OOooo

class GalleryViewModel2 : BaseViewModel() {

    val images = oO0OOooo<ResultState<PhotoItem>>()

    val contentObserver = oO0OOooo<String>()

    var displayName = oO0OOooo<String>()

    var imagePath = oO0OOooo<String>()

    var thumbnailPath = oO0OOooo<String>()

    var thumbnail = oO0OOooo<Bitmap>()
}
