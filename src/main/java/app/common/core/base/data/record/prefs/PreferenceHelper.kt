package app.common.core.base.data.record.prefs

import app.common.core.base.data.record.CountRecord
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The count records' key-value store (MMKV's default): plain reads and writes of a value, and their Rx forms,
 * which run on the I/O scheduler when subscribed. A count written through [putIntAsync] is a record: the store
 * also keeps when it was first and last written, which [getRecord] hands back with it.
 */
object PreferenceHelper {

    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    @JvmStatic
    fun getInstance(): PreferenceHelper = this

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = kv.decodeInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun getIntAsync(key: String, defaultValue: Int): Single<Int> =
        Single.fromCallable { kv.decodeInt(key, defaultValue) }.subscribeOn(Schedulers.io())

    /** Writes the count [value] under [key], stamping the record's first (once) and last write times. */
    fun putIntAsync(key: String, value: Int): Single<Int> = Single.fromCallable {
        val now = System.currentTimeMillis()
        if (kv.decodeLong(createKey(key), 0L) == 0L) kv.encode(createKey(key), now)
        kv.encode(updateKey(key), now)
        kv.encode(key, value)
        value
    }.subscribeOn(Schedulers.io())

    fun getLongAsync(key: String, defaultValue: Long): Single<Long> =
        Single.fromCallable { kv.decodeLong(key, defaultValue) }.subscribeOn(Schedulers.io())

    fun putLongAsync(key: String, value: Long): Single<Long> =
        Single.fromCallable { kv.encode(key, value); value }.subscribeOn(Schedulers.io())

    /** The count record under [key]; empty while no count has been written there. */
    fun getRecord(key: String): Maybe<CountRecord> = Maybe.fromCallable<CountRecord> {
        val createTime = kv.decodeLong(createKey(key), 0L)
        if (createTime == 0L) null
        else CountRecord(key, kv.decodeInt(key, 0), createTime, kv.decodeLong(updateKey(key), createTime))
    }.subscribeOn(Schedulers.io())

    /** The store's key of [id]'s value among the values named [name]. */
    @JvmStatic
    fun buildRequest(name: String, id: String): String = "$name:$id"

    private fun createKey(key: String) = "$key:create"

    private fun updateKey(key: String) = "$key:update"
}
