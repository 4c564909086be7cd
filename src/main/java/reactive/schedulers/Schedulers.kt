package reactive.schedulers

/** RxJava's schedulers under the name their callers here use. */
typealias Schedulers = io.reactivex.rxjava3.schedulers.Schedulers
