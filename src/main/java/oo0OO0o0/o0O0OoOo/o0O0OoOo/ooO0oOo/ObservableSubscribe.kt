package oo0OO0o0.o0O0OoOo.o0O0OoOo.ooO0oOo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** RxKotlin's subscribeBy for an Observable under its short name: each value goes to [onNext]. */
fun <T : Any> Observable<T>.oO000OoO(onNext: (T) -> Unit): Disposable = subscribeBy(onNext = onNext)
