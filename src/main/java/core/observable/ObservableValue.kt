package core.observable

import androidx.lifecycle.MutableLiveData

/** A value that lifecycle owners observe (a MutableLiveData), optionally with a first value. */
open class ObservableValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
