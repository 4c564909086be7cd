package app.core.lib.kit.storage.rx.kv

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable

/** The app's key-value stores with Rx writes: the default one is MMKV's default store. */
object KeyValueStores {
    @JvmStatic
    fun getDefault(): KeyValueStore = KeyValueStore(MMKV.defaultMMKV())
}

class KeyValueStore(private val kv: MMKV) {
    /** A write of [value] under [key], done when the returned write is subscribed. */
    fun put(key: String, value: String): Completable = Completable.fromAction { kv.encode(key, value) }
}
