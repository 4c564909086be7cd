package app.cache

import com.tencent.mmkv.MMKV

/** Values the app keeps between runs, in the default key-value store (MMKV's default store). */
object CacheStore {
    /** Forgets the value kept under [key]. */
    fun remove(key: String) {
        MMKV.defaultMMKV().removeValueForKey(key)
    }
}
