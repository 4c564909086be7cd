package support.lifecycle

/** The AndroidX lifecycle types under the names their callers here use. */
typealias Observer<T> = androidx.lifecycle.Observer<T>

typealias ViewModelProvider = androidx.lifecycle.ViewModelProvider

typealias ObservableValue2<T> = shared.observable.ObservableValue2<T>
