package app.deeplink.pool

import androidx.lifecycle.Observer
import app.log.TagLog
import app.common.base.util.storage.prefs.PreferenceHelper
import app.ad.config2.ConfigBundle
import app.ad.config.model.AdTaskInfo
import app.appproxy.http.model.AppConfigManager
import app.security.strings.codec.impl.StringDecoder
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lib.concurrent.task.executor.TaskExecutor

/**
 * Holds a shared list of AdTaskInfo items that is rebuilt whenever the app config manager
 * publishes an auto-config bundle that has items.
 */
object DeeplinkPool {

    // Tag is stored as a chained-XOR byte array
    private val TAG = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 211).toByte()
        String(bs)
    }
    private val name = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 251)

    /**
     * Shared between rebuild jobs, so every read and write here is wrapped in synchronized(pool).
     */
    private val pool = LinkedList<AdTaskInfo>()
    /**
     * Constant true, so doIt always takes the filtering path below.
     */
    private val ready = true

    init {
        // Registered the first time the object is used. No reference to the observer is kept, so
        // it stays subscribed.
        AppConfigManager.instance.autoConfigState.observeForever(Observer { response ->
            val auto = response?.data as ConfigBundle? ?: return@Observer
            val data = auto.dataSource?.items

            // Logs the item count, which is 0 when the list is null.
            logger.log(StringBuilder().apply {
                val bs = byteArrayOf()
                for (i in 21 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 208).toByte()
                append(String(bs))
                append(StringDecoder.decrypt(byteArrayOf(), 253))
                append(data?.size ?: 0)
                append(']')
            }.toString())

            // A null or empty list leaves the current pool as it is instead of clearing it.
            if (!data.isNullOrEmpty()) {
                TaskExecutor.instance.execute(PoolRebuild(data))
            }
        })
    }


    /**
     * Runnable handed to TaskExecutor. It only starts a coroutine on the IO dispatcher, so run
     * returns before the rebuild finishes.
     */
    internal class PoolRebuild(private val items: List<AdTaskInfo>) : Runnable {

        private val mutex = Mutex()

        override fun run() {
            // GlobalScope ties the job to no lifecycle, so it keeps running after the caller is
            // gone.
            GlobalScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    doIt()
                }
            }
        }

        /**
         * Replaces the pool's contents with the given items, keeping only those whose stored time
         * for their dpId is unset or older than lastTime.
         */
        private suspend fun doIt() {
            if (!ready) {
                synchronized(pool) {
                    pool.clear()
                    for (item in items) {
                        pool.add(item)
                    }
                }
                return
            }

            // The pool is cleared first, so readers can see an empty or partial pool while the
            // awaited reads below are in progress.
            synchronized(pool) {
                pool.clear()
            }

            for (item in items) {
                // Read again for each item, so a change to lastTime during the loop affects the
                // items after it.
                val dt = AppConfigManager.instance.repository.lastTime

                // Missing keys default to 0L. For example, w = 0 is pooled because 0 < 1000, while
                // dt = 5000 with w = 6000 fails both tests, so the item is only logged.
                var w = PreferenceHelper.getInstance().getLongAsync(
                    PreferenceHelper.buildRequest(
                        name,
                        item.dpId
                    ), 0L
                ).await()

                // Pool the item unless its stored time is valid and not older than the last config time
                if ((dt > w) || (w < 1000)) {
                    synchronized(pool) {
                        pool.add(item)
                    }
                } else {
                    val payload = StringBuilder().apply {
                        val bs = byteArrayOf()
                        for (i in 36 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 237).toByte()
                        append(String(bs))
                        append(StringDecoder.decrypt(byteArrayOf(), 47))
                        append(item.dpId)
                        append(']')
                    }.toString()

                    // Skipped items are reported at debug level with their dpId.
                    logger.debug(payload)
                }
            }
        }
    }

    /**
     * A new TagLog is built on every access.
     */
    val logger: TagLog
        get() = TagLog(TAG)
}
