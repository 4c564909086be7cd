package app.bootstrap2

import app.base.common.core.data.schema.TtlEntrySchema
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import app.data.local.cache.store.time.InitOptions
import app.data.local.cache.store.time.TimestampStore
import app.support.text.codec.strings.StringDecoder
import core.strings.codec.bytes.ByteStrings2

class TtlEntryMapper<T : TtlEntrySchema, R : Any> : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        return Completable.complete() as R
    }

    companion object {
        @JvmField
        val instance: TtlEntryMapper<*, *> = TtlEntryMapper<TtlEntrySchema, Any>()
    }
}

class SyncTimeMapper(val key: String) : Function<Long, Completable> {
    override fun apply(ttlMillis: Long): Completable {
        return when {
            // Values above 1000 are only logged; otherwise the current time is stored for the key.
            ttlMillis > 1000 -> {
                AppInitializer.logger().warn(StringDecoder.decode(byteArrayOf(), 122) + key + ByteStrings2.decode(byteArrayOf(), 255) + ttlMillis)
                Completable.complete()
            }

            else -> {
                val time = System.currentTimeMillis()
                AppInitializer.logger().debug(StringDecoder.decode(byteArrayOf(), 16) + key + ByteStrings2.decode(byteArrayOf(), 201) + time)
                EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 121))
                InitOptions.storeTime(key, time)
                val pending = TimestampStore.getInstance().putLong(key, time)
                pending.flatMapCompletable(ToCompletableMapper)
            }
        }
    }
}
