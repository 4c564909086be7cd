/*
 * Delays each run until the start of the next whole minute, then refreshes widgets. delayFor is
 * called for scheduling, and doWork does the refresh.
 */
package app.news.appwidget.hot.worker

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.widget.manager.WidgetManager
import app.logging.LogRouter.Companion.info
import app.session.state.SessionTag
import app.network.policy.DefaultPolicy
import com.guard.bytes.codec.ByteDecoder

import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class HotTimeWorker : DefaultPolicy() {

    // 距离下一个整分钟的毫秒数
    override fun delayFor(index: Int): Long {
        val now = Calendar.getInstance()
        // Clamping to 0..59 keeps the delay between 1 and 60 seconds. At second 0 it waits a full
        // minute, never zero.
        val seconds = now.get(Calendar.SECOND).coerceIn(0, 59)
        val delaySeconds = 60 - seconds
        val message = StringBuilder()
        ByteDecoder.append(byteArrayOf(), 14, message, seconds)
        SessionTag.info(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 10),
            message.append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 171)).append(delaySeconds).toString()
        )
        // For example, at 10:15:45 the seconds are 45, so the delay is 15 s, returned as 15000 ms.
        return (delaySeconds * 1000L)
    }

    override suspend fun doWork(): Boolean {
        SessionTag.info(o0O0OoOo.oOO0oo0O(byteArrayOf(), 45), o0O0OoOo.oOO0oo0O(byteArrayOf(), 114))
        // WidgetManager.update runs on the main dispatcher, and the coroutine waits for it before
        // reporting success.
        withContext(Dispatchers.Main) { WidgetManager.update() }
        return true
    }

    companion object {
        private val TAG = o0O0OoOo.oOO0oo0O(byteArrayOf(), 108)
    }
}
