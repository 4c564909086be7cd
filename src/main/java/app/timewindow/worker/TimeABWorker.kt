package app.timewindow.worker

import app.network.policy.DefaultPolicy
import app.time.common.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TimeABWorker : DefaultPolicy() {
    override suspend fun doWork(): Boolean {
        Logger.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xee))
        // 当开机时间到达 blockedUntil 时，会触发此方法重新判断
        GlobalScope.launch(Dispatchers.IO) {
            Disposable.refresh()
        }
        return true
    }

    override fun delayFor(index: Int): Long {
        return 0L
    }

    override fun isRepeating(): Boolean {
        return false
    }
}
