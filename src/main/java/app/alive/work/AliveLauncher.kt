/*
 * Decides whether the daily keep-alive event is due. On a background coroutine it reads the stored
 * record and fires an event, raising the stored count, on the first run or once 01:00:01 of the
 * day after the record has passed. It then completes the work future and schedules the next run
 * for 01:00:01 tomorrow.
 */
package app.alive.work

import androidx.work.ListenableWorker
import app.bootstrap2.EventDispatcher
import app.alive.work.SyncScheduler.format
import app.common.prefs.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.Calendar

object AliveLauncher : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        // Running the work on an IO coroutine lets attachCompleter return at once, and the future
        // stays pending until completer.set below.
        GlobalScope.launch(Dispatchers.IO) {
            AppAliveWorker.getLogger().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 61))
            val storage = PreferenceHelper
            val record = storage.getRecord(AppAliveWorker.Companion.storeKey)

            val now = Calendar.getInstance()
            val triggerHour = 1

            // A missing record or a zero count is treated as the first run, so the event fires and
            // the count starts at 1 with no time check.
            if (record == null || record.count == 0) {
                AppAliveWorker.getLogger().log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 62)+"${record?.count})")
                EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 146))
                storage.save(AppAliveWorker.Companion.storeKey, 1)
            } else {
                val lastExecTime = Calendar.getInstance().apply {
                    timeInMillis = record.timeMillis
                }

                // For example, a record at 15:00 on the 3rd gives 01:00:01 on the 4th.
                val nextTriggerTime = Calendar.getInstance().apply {
                    timeInMillis = record.timeMillis
                    add(Calendar.DATE,1)
                    set(Calendar.HOUR_OF_DAY, triggerHour)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 1)
                    set(Calendar.MILLISECOND, 0)
                }

                AppAliveWorker.getLogger().debug("${lastExecTime.format()}${oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 17)}${nextTriggerTime.format()}${oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 77)}${now.format()}")

                // Only a time strictly after that moment fires the event; at 00:30 on the 4th the
                // else branch just logs a warning.
                if (now.after(nextTriggerTime)) {
                    AppAliveWorker.getLogger().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 77)+"${record.count}${oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 102)}${record.count+1})")
                    EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 103))
                    storage.save(AppAliveWorker.Companion.storeKey, record.count + 1)
                } else {
                    AppAliveWorker.getLogger().warn(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 226)+"${record.count})")
                }
            }

            // The future succeeds on every path, before the next run is scheduled.
            completer.set(ListenableWorker.Result.success())

            val nextAliveTime = Calendar.getInstance().apply {
                set(now.get(Calendar.YEAR),now.get(Calendar.MONTH),now.get(Calendar.DAY_OF_MONTH),triggerHour,0,1)
                add(Calendar.DATE,1)
            }
            // Seconds until the next run, for example 10801 at 22:00:00, logged as 3:0:1.
            val diff = (nextAliveTime.timeInMillis-System.currentTimeMillis())/1_000
            AppAliveWorker.getLogger().log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 171)+"${nextAliveTime.format()}${oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 125)}"+
                "${diff/60/60}:${diff/60-diff/60/60*60}:${diff-diff/60*60})")
            SyncScheduler.enqueuePeriodic(nextAliveTriggerInSec = diff)
        }
        // The returned value only serves as the future's debug tag.
        return AppAliveWorker.Companion.workName
    }
}
