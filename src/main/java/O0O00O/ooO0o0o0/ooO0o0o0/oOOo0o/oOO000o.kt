package O0O00O.ooO0o0o0.ooO0o0o0.oOOo0o

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** RxKotlin's Single.subscribeBy under the shortened name its callers use. */
fun <T : Any> Single<T>.oOO000o(
    onError: (Throwable) -> Unit = { io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(it) },
    onSuccess: (T) -> Unit = {}
): Disposable = subscribeBy(onError = onError, onSuccess = onSuccess)
