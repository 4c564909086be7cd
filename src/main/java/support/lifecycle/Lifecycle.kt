package support.lifecycle

/** The observable value (a MutableLiveData), under the name its callers here import. */
typealias ObservableValue2<T> = shared.observable.ObservableValue2<T>
