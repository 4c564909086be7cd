/*
 * Builds the speed widget's RemoteViews: a label with the formatted speed, a progress bar scaled
 * against a stored peak speed, and two buttons that broadcast actions to ActionReceiver.
 */
package app.widget.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.device.util.TrafficStatsUtil
import app.storage4.KvStore
import com.speedtool.app.R
import app.receiver.ActionReceiver

object ProgressWidgetViews {
    fun createPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action).apply { setClass(context, ActionReceiver::class.java) }
        // Intents that differ in action count as separate PendingIntents, even though both use
        // request code 0.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun buildRemoteViews(context: Context, speedBytesPerSec: Long): RemoteViews? = try {
        RemoteViews(context.packageName, R.layout.widget_speed).apply {
            // Display the formatted speed
            setTextViewText(R.id.tv_speed, "${TrafficStatsUtil.getSpeedLabel(speedBytesPerSec)} ${TrafficStatsUtil.formatSize(speedBytesPerSec)}")

            // The peak is the stored value (default 0) raised to at least the current speed, so
            // the bar never exceeds 100.
            val maxSpeed = KvStore.instance.kv.decodeLong(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 60), 0).coerceAtLeast(speedBytesPerSec)
            if (speedBytesPerSec >= maxSpeed) KvStore.instance.kv.encode(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 189), maxSpeed)
            // Gives the speed as a percentage of the peak: 300 against a peak of 1200 gives 25.
            // When both are 0, the division yields NaN, which toInt turns into 0.
            setProgressBar(R.id.pb_speed, 100, (speedBytesPerSec * 1f /maxSpeed*100).toInt(), false)

            // Pending intents
            setOnClickPendingIntent(R.id.btn_refresh, createPendingIntent(context, ActionReceiver.actionRefresh))
            setOnClickPendingIntent(R.id.btn_relaunch, createPendingIntent(context, ActionReceiver.actionRelaunch))
        }
    } catch (e: Exception) {
        // Any failure returns null instead of throwing.
        e.printStackTrace()
        null
    }
}
