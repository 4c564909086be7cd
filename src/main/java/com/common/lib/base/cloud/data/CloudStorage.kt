package com.common.lib.base.cloud.data

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The user's kept data by key (WXManager keeps the WeChat login here as JSON). The app's own sign-in client keeps the
 * same login in the default key-value store (app.lottery.base.ProfileUpdateCallback, KeyValueStores): so does this one.
 * Each call runs on the I/O scheduler when subscribed.
 */
object CloudStorage {
    private val service by lazy { Service(MMKV.defaultMMKV()) }

    @JvmStatic
    fun service(): Service = service

    class Service(private val kv: MMKV) {
        /** Keeps [value] under [key]. */
        fun save(key: String, value: String): Single<CloudResponse> =
            Single.fromCallable { CloudResponse(key, kv.encode(key, value)) }.subscribeOn(Schedulers.io())

        /** The value kept under [key], empty when there is none. */
        fun load(key: String): Single<String> =
            Single.fromCallable { kv.decodeString(key, "") ?: "" }.subscribeOn(Schedulers.io())

        /** Removes what is kept under [key]. */
        fun delete(key: String): Single<CloudResponse> =
            Single.fromCallable { kv.removeValueForKey(key); CloudResponse(key, true) }.subscribeOn(Schedulers.io())
    }
}
