/*
 * Holds a StoreHolder, created on first access, and the LiveData of TypeKey lists that
 * AudioFragment both fills and observes.
 */
package app.cleanup.point

import androidx.lifecycle.MutableLiveData
import app.model.notice.TypeKey
import app.permission.model.StoreHolder
import app.ui.base3.BaseViewModel

class CleanupPointViewModel : BaseViewModel() {

    val storeHolder by lazy { StoreHolder() }

    private val mutableTypes = MutableLiveData<List<TypeKey>>()
    var types: MutableLiveData<List<TypeKey>> = mutableTypes
}
