package lib.common.ext.result

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes to [source] for as long as this owner lives: each value goes to [onNext]; the subscription ends when the owner is destroyed. */
fun <T : Any> LifecycleOwner.subscribe(source: Observable<T>, onNext: (T) -> Unit): Disposable {
    val disposable = source.subscribe({ onNext(it) }, { })
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposable.dispose()
        }
    })
    return disposable
}
