package app.data.preference

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable

/** The app's stored entries (MMKV): removing one is a request that runs when subscribed. */
object PreferenceHelper {

    @JvmStatic
    fun getStore(): Store = Store

    object Store {
        fun delete(key: String): Completable = Completable.fromAction { MMKV.defaultMMKV().removeValueForKey(key) }
    }
}
