package com.common.lib.base.util.rx

import androidx.lifecycle.LifecycleOwner
import app.auth.AuthHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer

/** Ends the requests composed with [bindToLifecycle] when [owner] is destroyed (the end signal is AuthHelper's scope's). */
class LifecycleBinder(owner: LifecycleOwner) {
    private val destroyed: Completable = AuthHelper.Scope(owner).destroyed

    fun <T : Any> bindToLifecycle(): Transformer<T> = Transformer(destroyed)

    class Transformer<T : Any>(private val end: Completable) :
        ObservableTransformer<T, T>, SingleTransformer<T, T>, CompletableTransformer {
        override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream.takeUntil(end.toObservable<T>())
        override fun apply(upstream: Single<T>): SingleSource<T> = upstream.takeUntil(end)
        override fun apply(upstream: Completable): CompletableSource = upstream.takeUntil(end)
    }
}
