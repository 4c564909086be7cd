/*
 * Runs as background work: it reads the current traffic speed and redraws every placed speed
 * widget with it. It then queues its own next run through the scheduler, which keeps the widgets
 * refreshing in a loop while the scheduler is enabled.
 */
package app.widget.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.device.util.TrafficStatsUtil
import app.widget4.WidgetProvider

class ProgressWidgetUpdateWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        ProgressWidgetViews.apply {
            val context = applicationContext
            val uploadSpeed = TrafficStatsUtil.speed
            // Widgets are updated only on API 26 and later, where getSystemService accepts a
            // class.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appWidgetManager: AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)!!
                try {
                    appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))?.forEach { appWidgetManager.updateAppWidget(it, buildRemoteViews(context, uploadSpeed)) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached even when the update threw or the API is older, so the next run five seconds
            // ahead is still queued.
            WidgetRefreshScheduler.schedule(applicationContext, 5)
            return Result.success()
        }
    }
}
