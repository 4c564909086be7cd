package lib.appproxy.core.at.update.manager

import com.tencent.mmkv.MMKV
import lib.appproxy.core.at.update.guard.UpdateGuard
import java.util.concurrent.TimeUnit

/**
 * The online-time updates: when the last one was made and how many. An update is limited while the last one is
 * more recent than the shortest delay the update work waits between runs.
 */
class UpdateManager private constructor() {
    private val kv: MMKV get() = MMKV.mmkvWithID(KV_ID)

    val lastUpdated: Long get() = kv.decodeLong(KEY_LAST, 0L)

    val updateCount: Int get() = kv.decodeInt(KEY_COUNT, 0)

    val isLimited: Boolean
        get() {
            val last = lastUpdated
            return last > 0L && System.currentTimeMillis() - last < MIN_INTERVAL
        }

    fun markUpdated() {
        UpdateGuard.runGuarded {
            kv.encode(KEY_LAST, System.currentTimeMillis())
            kv.encode(KEY_COUNT, updateCount + 1)
        }
    }

    companion object {
        private const val KV_ID = "at_online_update"
        private const val KEY_LAST = "last_update"
        private const val KEY_COUNT = "update_count"
        private val MIN_INTERVAL = TimeUnit.SECONDS.toMillis(60)

        val instance: UpdateManager by lazy { UpdateManager() }
    }
}
