package oo0OO0o0.o0O0OoOo.o0O0OoOo.oooOoooo

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** RxJava's Disposable, under the shortened name its callers import. */
typealias oO000O0O = Disposable

/** A CompositeDisposable under its shortened names: [oO000O0O] adds one, [oooOoooo] disposes of all held. */
class o0O0OoOo {
    private val disposables = CompositeDisposable()

    fun oO000O0O(disposable: Disposable): Boolean = disposables.add(disposable)

    fun oooOoooo() = disposables.clear()
}
