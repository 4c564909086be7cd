package common.core.data.status

import androidx.lifecycle.MutableLiveData

/** A live status value that observers follow. */
open class StatusObservable<T> : MutableLiveData<T>()
