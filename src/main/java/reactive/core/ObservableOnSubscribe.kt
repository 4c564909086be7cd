package reactive.core

/** RxJava's Observable source under the name its callers here use. */
typealias ObservableOnSubscribe<T> = io.reactivex.rxjava3.core.ObservableOnSubscribe<T>
