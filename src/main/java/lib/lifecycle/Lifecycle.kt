package lib.lifecycle

/** The AndroidX lifecycle types under the names their callers here use. */

typealias MutableObservableValue<T> = androidx.lifecycle.MutableLiveData<T>

typealias Observer<T> = androidx.lifecycle.Observer<T>

typealias DataObserver<T> = androidx.lifecycle.Observer<T>

typealias ModelProvider = androidx.lifecycle.ViewModelProvider

typealias LifecycleModel = androidx.lifecycle.ViewModel

typealias ObservableValue2<T> = shared.observable.ObservableValue2<T>
