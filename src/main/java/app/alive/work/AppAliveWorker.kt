/*
 * Defines the WorkManager worker, whose startWork hands the keep-alive logic to AliveLauncher. Its
 * companion builds the work name and the storage key once at class load and supplies a logger
 * tagged with the work name.
 */
package app.alive.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.common.log.LogSinkFactory
import com.google.common.util.concurrent.ListenableFuture

/**
 * 保活工作器
 * 
 * 使用 WorkManager 在后台执行保活检查
 */
class AppAliveWorker(context: Context, params: WorkerParameters)
    : ListenableWorker(context, params) {

    companion object {
        @JvmField
        val workName: String
        @JvmField
        val storeKey: String

        init {
            // 逐字节异或还原常量字符串
            val bs = byteArrayOf()
            // Walking backwards XORs each byte with its neighbour while that neighbour is still
            // unrestored; the first byte uses a fixed seed instead.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (10 xor bs[0].toInt()).toByte()
            workName = String(bs, Charsets.UTF_8)
            val bs1 = byteArrayOf()
            for (i in bs1.size - 1 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (141 xor bs1[0].toInt()).toByte()
            storeKey = String(bs1, Charsets.UTF_8)
        }

        /** 通过 LogSinkFactory 创建日志实例 */
        internal fun getLogger() = LogSinkFactory.create(workName)
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(AliveLauncher)
    }
}
