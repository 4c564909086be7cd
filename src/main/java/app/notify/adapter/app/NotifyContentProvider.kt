package app.notify.adapter.app

import androidx.lifecycle.MutableLiveData
import app.ui.base3.BaseViewModel

/**
 * The notification page's selection state: [selectionLive] says whether all notifications are selected,
 * [allSelectedLive] asks the page to look at its selection again after one row changed.
 */
class NotifyContentProvider : BaseViewModel() {
    val selectionLive = MutableLiveData<Boolean>()
    val allSelectedLive = MutableLiveData<Boolean>()

    fun setSelectAll(selected: Boolean) {
        selectionLive.value = selected
    }

    fun checkSelection() {
        allSelectedLive.value = true
    }
}
