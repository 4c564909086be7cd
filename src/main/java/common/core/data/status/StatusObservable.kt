package common.core.data.status

import io.reactivex.rxjava3.core.Single

/** A status that is looked up once and handed to its subscriber: an RxJava Single. */
typealias StatusObservable<T> = Single<T>
