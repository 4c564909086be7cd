package app.data.preference

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** The app's stored entries (MMKV): removing one is a request that runs when subscribed. */
object PreferenceHelper {

    @JvmStatic
    fun getStore(): Store = Store

    object Store {
        fun delete(key: String): Request = Request(Completable.fromAction { MMKV.defaultMMKV().removeValueForKey(key) })
    }

    /** A stored-entry request under the names its callers use: [oO0Oo0Oo] composes, [oOoo0ooO] subscribes. */
    class Request(val completable: Completable) {
        fun oO0Oo0Oo(transformer: CompletableTransformer): Request = Request(completable.compose(transformer))

        fun oOoo0ooO(onComplete: Action, onError: Consumer<in Throwable>): Disposable = completable.subscribe(onComplete, onError)
    }
}
