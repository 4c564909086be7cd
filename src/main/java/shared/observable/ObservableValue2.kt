package shared.observable

import androidx.lifecycle.MutableLiveData

/** A value that lifecycle owners observe; it is set on the main thread. */
open class ObservableValue2<T> : MutableLiveData<T> {
    constructor() : super()

    /** Starts out holding [initial]. */
    constructor(initial: T) : super(initial)

    /** Sets the value (main thread), telling the observers. */
    fun update(newValue: T) {
        value = newValue
    }
}
