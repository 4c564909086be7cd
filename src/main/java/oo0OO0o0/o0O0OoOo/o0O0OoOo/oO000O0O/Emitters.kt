package oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** RxJava's ObservableEmitter under its short name: [oooOoooo] hands on the next value (onNext). */
class o0OOo0o0_2<T : Any>(private val emitter: ObservableEmitter<T>) {
    fun oooOoooo(value: T) = emitter.onNext(value)
}

/** RxJava's ObservableOnSubscribe under its short name: [o0O0OoOo] is its subscribe, given the emitter. */
interface oO00Ooo0_2<T : Any> : ObservableOnSubscribe<T> {
    fun o0O0OoOo(emitter: o0OOo0o0_2<T>)

    override fun subscribe(emitter: ObservableEmitter<T>) = o0O0OoOo(o0OOo0o0_2(emitter))
}
