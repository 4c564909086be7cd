/*
 * Checks whether the network is reachable from a WorkManager worker by opening a TCP connection to
 * a fixed host on port 80, then publishing the result to NetworkStatus. startWork passes
 * StartWorkAction to CallbackToFutureAdapter. Its attachCompleter runs the check on the IO
 * dispatcher and completes the future with success. Each run then books the next one through
 * NetworkScheduler, and a failed check also books one after 1500 ms.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.app.core.network.monitor.NetworkScheduler
import com.app.core.network.monitor.status.NetworkStatus
import com.google.common.util.concurrent.ListenableFuture
import com.guard.strings.codec.core.ByteStringDecoder
import com.guard.strings.codec.core.StringDecoder
import com.logging.core.android.util.log.LogFactory
import com.tools.common.time.util.TimeConverter
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NetworkUpdate(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(
        context,
        workerParams
    ) {

    object StartWorkAction : CallbackToFutureAdapter.Resolver<Result> {

        /**
         * Returns right after launching the coroutine, so the future is completed later from the
         * IO thread. The returned value only serves as the future's debug tag.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {

            /**
             * 协程的话需要在协程里做
             */
            GlobalScope.launch(Dispatchers.IO) {

                try {

                    val socket = Socket()
                    socket.soTimeout = 5000

                    socket.connect(
                        InetSocketAddress(
                            StringDecoder.decode(
                                byteArrayOf(
                                    101, 65, 57, 52, 86, 106, 82, 86, 80, 70, 103,
                                    116, 65, 50, 65, 80, 89, 103, 61, 61, 10
                                ),
                                15
                            ),
                            80
                        )
                    )

                    // If connect returns without throwing, this is true. A failed connection
                    // throws instead and goes to the catch block.
                    val connected = socket.isConnected
                    // 一定要 关闭 socket 连接
                    socket.close()
                    log.debug("${ByteStringDecoder.decode(byteArrayOf(), 213)}$connected")
                    NetworkStatus.update(connected)

                } catch (e: Exception) {
                    log.error(ByteStringDecoder.decode(byteArrayOf(), 105))
                    // Any exception, whether from resolving the host, connecting or closing, is
                    // reported as offline.
                    NetworkStatus.update(false)
                    completer.set(Result.success())
                    NetworkScheduler.schedule(1500L)
                }

                completer.set(Result.success())
                // This runs after the catch block as well, because the catch does not return.
                NetworkScheduler.schedule(TimeConverter.toMillis(60))
            }

            return StringDecoder.decode(byteArrayOf(), 102)
        }

    }


    /**
     * WorkManager calls this. The future resolves once the coroutine calls completer.set.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(StartWorkAction)
    }

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 33)
        }

        // A new logger is created on every access.
        private val log: LogFactory.Logger
            get() = LogFactory.create(StringDecoder.decode(byteArrayOf(), 29))
    }

}
