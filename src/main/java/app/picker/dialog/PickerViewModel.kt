package app.picker.dialog

import androidx.lifecycle.ViewModel
import app.net.request.model.ParcelableRequest

/** The pop-up animation page's state, shared with its activity (made by [StateFactory]): the request it was opened with. */
class PickerViewModel : ViewModel() {
    lateinit var state: ParcelableRequest
}
