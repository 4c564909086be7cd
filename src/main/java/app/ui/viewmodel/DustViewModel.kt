package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base3.BaseViewModel

/** The dust-removal page's state: [state] is the selected tab (0 or 1), set by the tab clicks, observed by the page. */
class DustViewModel : BaseViewModel() {
    val state = MutableLiveData<Int>()
}
