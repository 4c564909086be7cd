package shared.observable

import androidx.lifecycle.MutableLiveData

/** A value that lifecycle owners observe; it is set on the main thread. */
open class ObservableValue2<T> : MutableLiveData<T>()
