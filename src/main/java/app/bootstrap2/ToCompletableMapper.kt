package app.bootstrap2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/** A finished write's answer turned into completion (the answer itself is not needed). */
object ToCompletableMapper : Function<Any, CompletableSource> {
    override fun apply(t: Any): CompletableSource = Completable.complete()
}
