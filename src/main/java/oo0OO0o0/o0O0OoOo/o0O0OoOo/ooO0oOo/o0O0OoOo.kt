package oo0OO0o0.o0O0OoOo.o0O0OoOo.ooO0oOo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** RxKotlin's subscribeBy for a Completable under its short name, in its compiled default-arguments form. */
object o0O0OoOo {
    /** Subscribes [completable] with [onComplete]; bit 1 of [mask] (or a null [onError]) keeps RxKotlin's default error handler. */
    @JvmStatic
    fun o000oo0O(completable: Completable, onError: ((Throwable) -> Unit)?, onComplete: () -> Unit, mask: Int): Disposable =
        if (mask and 1 != 0 || onError == null) completable.subscribeBy(onComplete = onComplete)
        else completable.subscribeBy(onError = onError, onComplete = onComplete)
}
