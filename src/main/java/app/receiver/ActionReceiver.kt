package app.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.device.util.TrafficStatsUtil
import app.widget.update.ProgressWidgetViews
import app.widget4.WidgetProvider

/** Takes the clicks of the speed widget's buttons: refresh shows the speed now, relaunch opens the app. */
class ActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            actionRefresh -> {
                val manager = AppWidgetManager.getInstance(context)
                val views = ProgressWidgetViews.buildRemoteViews(context, TrafficStatsUtil.speed) ?: return
                manager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
                    .forEach { manager.updateAppWidget(it, views) }
            }
            actionRelaunch -> {
                val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }
    }

    companion object {
        const val actionRefresh = "app.receiver.action.REFRESH"
        const val actionRelaunch = "app.receiver.action.RELAUNCH"
    }
}
