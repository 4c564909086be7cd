/*
 * Counts days on which this WorkManager job has run, keeping the count in DayCountStore under
 * uniqueName, then reschedules itself for 01:00:01 the next day. startWork hands Launcher to
 * CallbackToFutureAdapter, and Launcher does the work on an IO coroutine before completing the
 * future with success. If nothing is stored or the count is zero, it saves 1. Otherwise it adds
 * one only after 01:00:01 on the day following the stored time. It reports an event whenever it
 * saves a count.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.core.base.app.config.AppConfig
import com.core.base.util.log.api.Logs
import com.core.base.util.prefs.store.DayCountStore
import com.framework.base.util.EventReporter
import com.framework.base.util.time.TimeUtils
import com.google.common.util.concurrent.ListenableFuture
import com.guard.strings.codec.core.StringDecoder
import com.guard.strings.codec.core.StringUnscrambler
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AppAliveWork(
    context: Context, parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    object Launcher : CallbackToFutureAdapter.Resolver<Result> {
        /**
         * The returned tag only labels the future for debugging; the real result arrives later
         * through completer.set.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                logger.info(StringDecoder.decode(byteArrayOf(), 94))
                val pt = DayCountStore.find(uniqueName)
                val cc = Calendar.getInstance()
                if (pt != null && pt.count() != 0) {
                    val mc = Calendar.getInstance().apply { timeInMillis = pt.time() }
                    // 01:00:01 of the day after the stored time
                    val ec = Calendar.getInstance().apply { timeInMillis = pt.time(); add(Calendar.DATE, 1);set(Calendar.HOUR_OF_DAY, 1);set(Calendar.MINUTE, 0);set(Calendar.SECOND, 1);set(Calendar.MILLISECOND, 0) }
                    logger.debug(TimeUtils.format(mc) + StringDecoder.decode(byteArrayOf(), 204) + TimeUtils.format(ec) + StringUnscrambler.decode(byteArrayOf(), 58) + TimeUtils.format(cc))
                    // Example: a stored time on day D at 14:00 gives ec at 01:00:01 on day D+1, so
                    // a run at 00:30 on D+1 only warns and leaves the count unchanged.
                    if (cc.after(ec)) {
                        logger.info(StringDecoder.decode(byteArrayOf(), 84) + pt.count() + StringDecoder.decode(byteArrayOf(), 165) + (pt.count() + 1) + ")")
                        EventReporter.report(StringDecoder.decode(byteArrayOf(), 57))
                        DayCountStore.save(uniqueName, pt.count() + 1)
                    } else {
                        logger.warn(StringUnscrambler.decode(byteArrayOf(), 119) + pt.count() + ")")
                    }
                } else {
                    logger.info(StringUnscrambler.decode(byteArrayOf(), 1) + pt?.count() + ")")
                    EventReporter.report(StringUnscrambler.decode(byteArrayOf(), 103))
                    DayCountStore.save(uniqueName, 1)
                }
                // Success is set before rescheduling, so the work is already marked done whatever
                // the scheduling step does.
                completer.set(Result.success())
                // next run at 01:00:01 tomorrow
                val nc = Calendar.getInstance().apply { set(cc[Calendar.YEAR], cc[Calendar.MONTH], cc[Calendar.DATE], 1, 0, 1);add(Calendar.DATE, 1) }
                val duration = nc.timeInMillis - System.currentTimeMillis()
                logger.info(StringDecoder.decode(byteArrayOf(), 161) + TimeUtils.format(nc) + StringDecoder.decode(byteArrayOf(), 19) + TimeUtils.formatDuration(duration) + ")")
                // Example: at 23:30, nc is 01:00:01 the next day, duration is 5,401,000 ms, and
                // 5401 seconds are passed; integer division drops leftover milliseconds.
                TimeUtils.scheduleAfter(duration / 1000)
            }
            return tag
        }
    }

    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture(Launcher)

    companion object {
        val tag: String = AppConfig.aliveWorkTag()
        val uniqueName: String = AppConfig.aliveWorkName()

        // A getter, so each use calls Logs.create(tag) anew.
        private val logger get() = Logs.create(tag)
    }
}
