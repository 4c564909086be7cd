package reactive.operators.observable

/** RxJava's create and doFinally operators under the names their callers here use. */
typealias ObservableCreate<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableCreate<T>

typealias ObservableDoFinally<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally<T>
