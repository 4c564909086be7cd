package app.bootstrap2

import app.base.common.core.data.schema.TtlEntrySchema
import oo0OO0o0.o0O0OoOo.o0O0OoOo.o000oo0O.oO000OoO.o0O0OoOo.o0O0OoOo
import io.reactivex.rxjava3.functions.Function
import app.data.local.cache.store.time.InitOptions
import app.data.local.cache.store.time.TimestampStore
import app.support.text.codec.strings.StringDecoder
import core.strings.codec.bytes.ByteStrings2
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O.oO000O0O

class TtlEntryMapper<T : TtlEntrySchema, R : Any> : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        return o0O0OoOo.o0O0OoOo as R
    }

    companion object {
        @JvmField
        val instance: TtlEntryMapper<*, *> = TtlEntryMapper<TtlEntrySchema, Any>()
    }
}

class SyncTimeMapper(val key: String) : Function<Long, oO000O0O> {
    override fun apply(ttlMillis: Long): oO000O0O {
        return when {
            // Values above 1000 are only logged; otherwise the current time is stored for the key.
            ttlMillis > 1000 -> {
                AppInitializer.logger().warn(StringDecoder.decode(byteArrayOf(), 122) + key + ByteStrings2.decode(byteArrayOf(), 255) + ttlMillis)
                oo0OO0o0.o0O0OoOo.o0O0OoOo.o000oo0O.oO000OoO.o0O0OoOo.o0O0OoOo.o0O0OoOo
            }

            else -> {
                val time = System.currentTimeMillis()
                AppInitializer.logger().debug(StringDecoder.decode(byteArrayOf(), 16) + key + ByteStrings2.decode(byteArrayOf(), 201) + time)
                EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 121))
                InitOptions.storeTime(key, time)
                val pending = TimestampStore.getInstance().putLong(key, time)
                oo0OO0o0.o0O0OoOo.o0O0OoOo.o000oo0O.oO000OoO.oO000OoO.oO000O0O(pending, ToCompletableMapper)
            }
        }
    }
}
