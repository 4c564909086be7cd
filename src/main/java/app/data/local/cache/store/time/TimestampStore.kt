package app.data.local.cache.store.time

import common.storage.prefs.SettingsStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Times kept in the app's settings, read and written off the caller's thread. */
class TimestampStore private constructor() {

    fun getLong(key: String, default: Long): Single<Long> =
        Single.fromCallable { SettingsStore.readLong(key, default) }.subscribeOn(Schedulers.io())

    /** Writes [value] under [key]; the single answers whether the write was committed. */
    fun putLong(key: String, value: Long): Single<Boolean> =
        Single.fromCallable { SettingsStore.putLong(key, value) }.subscribeOn(Schedulers.io())

    companion object {
        private val single by lazy { TimestampStore() }

        @JvmStatic
        fun getInstance(): TimestampStore = single
    }
}
