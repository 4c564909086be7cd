package oo0OO0o0.o0O0OoOo.o0O0OoOo.o000oo0O.oO000OoO.oO000OoO

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** RxJava's SingleFlatMapCompletable under its shortened name: the source's value mapped to a Completable, which is run. */
class oO000O0O<T : Any>(
    private val source: SingleSource<T>,
    private val mapper: Function<in T, out CompletableSource>
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Single.wrap(source).flatMapCompletable(mapper).subscribe(observer)
    }
}
