/*
 * Measures the time since a recorded first-active moment against a server-anchored clock that does
 * not follow changes to the device's wall clock. requestServerTime fetches a server time, stores
 * it with the wall-clock and since-boot readings taken at that moment, and back-fills a server
 * time into the first-start and first-active records. getServerTime then projects the stored value
 * forward using only the since-boot clock. The first-start and first-active records are kept both
 * in memory and in CacheUtil, and are rebuilt when their clocks drift. scheduleServerTimeWork
 * seeds the first-active record and enqueues ServerTimeWorker, and getOpenDuration subtracts the
 * first-active time from the current one.
 */
package app.time.openapi

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * 开启管理类
 */
class OpenTimeManager private constructor() {
    /**
     * Created on first use; its lastServerTime field keeps the latest fetched record in memory,
     * next to the cached copy.
     */
    private val serverTimeSource by lazy { ServerTimeSource() }
    /**
     * In-memory copies of the cached records. They are read through getFirstActiveTime and
     * getFirstStartTime, which reload from the cache when a copy no longer passes isConsistent.
     */
    private var firstActiveTime: OpenTime? = null
    private var firstStartTime: OpenTime? = null

    companion object {
        const val KEY_FIRST_LOCAL_AT = "key_first_active_at"
        const val KEY_FIRST_START_AT = "key_first_start_at"
        const val KEY_LAST_SERVER_AT = "key_last_server_at"

        // Static instance getter
        @JvmStatic
        val instance: OpenTimeManager by lazy { OpenTimeManager() }

        /**
         * Must be assigned before scheduleServerTimeWork runs, because WorkManager is obtained
         * from it; reading a lateinit before assignment throws.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var CONTEXT: Context

    }

    suspend fun requestServerTime(): Long {
        val source = serverTimeSource
        val serverTime = try {
            val fetchedTime = source.fetchServerTime()
            // The three clocks are read together so that getServerTime can later project this
            // server time forward with the since-boot clock alone.
            val openTime = OpenTime().apply {
                this.serverTime = fetchedTime
                localTime = System.currentTimeMillis()
                startTime = SystemClock.elapsedRealtime()
            }
            source.lastServerTime = openTime
            cacheOpenTime(openTime, KEY_LAST_SERVER_AT)
            fetchedTime
        } catch (e: Exception) {
            // Any failure counts as 0, and in that case nothing is cached and no record is
            // back-filled.
            e.printStackTrace()
            0L
        }
        // Each record without a server time gets one by subtracting the since-boot time passed
        // since it was made. For example, startTime 5000, current elapsedRealtime 65000 and a
        // fetched 1,000,000 give 1,000,000 - 60,000 = 940,000.
        if (serverTime > 0) {
            getFirstStartTime()?.let {
                if (it.serverTime <= 0) {
                    val surplus = SystemClock.elapsedRealtime() - it.startTime
                    it.serverTime = serverTime - surplus
                    cacheOpenTime(it, KEY_FIRST_START_AT)
                }
            }
            getFirstActiveTime()?.let {
                if (it.serverTime <= 0) {
                    val surplus = SystemClock.elapsedRealtime() - it.startTime
                    it.serverTime = serverTime - surplus
                    cacheOpenTime(it, KEY_FIRST_LOCAL_AT)
                }
            }
        }
        return serverTime
    }

    /**
     * Adds the since-boot time passed since the fetch. For example, serverTime 1,000,000,
     * startTime 5000 and a current elapsedRealtime of 8000 give 1,003,000. Returns 0 when no
     * usable record exists.
     */
    fun getServerTime(): Long {
        val source = serverTimeSource
        // The cache is read only while no record is held in memory.
        if (source.lastServerTime == null) {
            source.lastServerTime = getCacheOpenTime(KEY_LAST_SERVER_AT)
        }
        val lastServerTime = source.lastServerTime
        // Its startTime is on the since-boot clock, so a record whose clocks no longer agree, as
        // after a reboot, is not used.
        return if (lastServerTime != null && lastServerTime.isConsistent(true)) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            lastServerTime.serverTime + elapsedRealtime - lastServerTime.startTime
        } else {
            0L
        }
    }

    fun createOpenTime(): OpenTime {
        return OpenTime().apply {
            // This may be 0 when no usable server record exists; requestServerTime fills it in
            // later for the first-start and first-active records.
            serverTime = getServerTime()
            localTime = System.currentTimeMillis()
            startTime = SystemClock.elapsedRealtime()
        }
    }

    private fun cacheOpenTime(openTime: OpenTime, key: String) {
        CacheUtil.put(key, openTime)
    }

    private fun getCacheOpenTime(key: String): OpenTime? {
        return CacheUtil.getCacheObject(key)
    }

    fun getFirstStartTime(): OpenTime? {
        firstStartTime?.let {
            if (it.isConsistent()) {
                return it
            }
        }
        // A missing or drifted in-memory copy is replaced from the cache. isConsistent() without
        // checkClocks accepts any record that has a server time. Records without one whose wall
        // and since-boot clocks differ by 1000 ms or more are replaced by a fresh record and
        // re-cached. An empty cache yields null, because this method never creates the first
        // record.
        firstStartTime = getCacheOpenTime(KEY_FIRST_START_AT)
        firstStartTime?.let {
            if (!it.isConsistent()) {
                firstStartTime = createOpenTime()
                cacheOpenTime(firstStartTime!!, KEY_FIRST_START_AT)
            }
        }
        return firstStartTime
    }

    fun getFirstActiveTime(): OpenTime? {
        firstActiveTime?.let {
            if (it.isConsistent()) {
                return it
            }
        }
        // Follows the same rules as getFirstStartTime, but under the first-active key.
        firstActiveTime = getCacheOpenTime(KEY_FIRST_LOCAL_AT)
        firstActiveTime?.let {
            if (!it.isConsistent()) {
                firstActiveTime = createOpenTime()
                cacheOpenTime(firstActiveTime!!, KEY_FIRST_LOCAL_AT)
            }
        }
        return firstActiveTime
    }

    /**
     * 开启服务器时间任务
     */
    fun scheduleServerTimeWork() {
        // Creates the first-active record only when neither memory nor the cache holds one, so
        // later calls keep the original moment.
        if (getFirstActiveTime() == null) {
            val openTime = createOpenTime()
            if (firstActiveTime == null) {
                firstActiveTime = openTime
                cacheOpenTime(openTime, KEY_FIRST_LOCAL_AT)
            }
        }
        // The request runs only on a connected network. Retries start at a 10000-second backoff
        // and grow exponentially.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Lên lịch WorkRequest.
        val workRequest = OneTimeWorkRequestBuilder<ServerTimeWorker>()
            .setConstraints(constraints)
            .setInitialDelay(0, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
            .build()
        // REPLACE cancels any pending or running request with the same unique name, so repeated
        // calls leave a single request.
        WorkManager.getInstance(CONTEXT)
            .enqueueUniqueWork("ServerTimeWorker", ExistingWorkPolicy.REPLACE, workRequest)
    }

    // Khi bật, OpenTime ghi log kết quả kiểm tra thời gian.
    @JvmField
    var debugEnabled: Boolean = false

    /**
     * Prefers the server-based difference: a current 1,003,000 minus a first-active 940,000 gives
     * 63,000 ms. When the server time is unknown or not later, it uses the wall clock only if
     * isConsistent passes, and otherwise 0. With no first-active record the result is 0.
     */
    fun getOpenDuration(): Long {
        var openDuration = 0L
        getFirstActiveTime()?.let { openTime ->
            val currentServerTime = instance.getServerTime()
            openDuration = if (currentServerTime > openTime.serverTime) {
                currentServerTime - openTime.serverTime
            } else if (openTime.isConsistent()) {
                System.currentTimeMillis() - openTime.localTime
            } else {
                0L
            }
        }
        return openDuration
    }

}
