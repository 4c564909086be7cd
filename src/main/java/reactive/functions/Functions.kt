package reactive.functions

/** RxJava's functional interfaces under the names their callers here use. */
typealias Action = io.reactivex.rxjava3.functions.Action
