package O0O00O.ooO0o0o0.ooO0o0o0

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

/** An RxJava Single with the shortened member names its callers use: [o0ooOOo0] subscribeOn, [o00o0oo0] observeOn. */
class ShortSingle<T : Any>(private val source: Single<T>) : Single<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.subscribe(observer)
    }

    fun o0ooOOo0(scheduler: Scheduler): ShortSingle<T> = ShortSingle(source.subscribeOn(scheduler))

    fun o00o0oo0(scheduler: Scheduler): ShortSingle<T> = ShortSingle(source.observeOn(scheduler))
}
