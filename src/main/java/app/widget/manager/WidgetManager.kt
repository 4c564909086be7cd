/*
 * Finds the placed widgets of ScheduleWidgetProvider and pushes new content to them. Each query
 * gets the AppWidgetManager system service and a ComponentName for that provider. The other three
 * methods return false below API 26. They also print the stack trace and return false when
 * anything they call throws.
 */
package app.widget.manager

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.keyboard.files.AppContextHolder
import app.news.binding.WidgetConstants
import app.widget.hot.HotNewsAppWidget
import app.shared.strings.lookup.table.StringLookup
import app.widget3.ScheduleWidgetProvider

/**
 * Finds and refreshes the home-screen widgets of [ScheduleWidgetProvider].
 */
object WidgetManager {
  init {
    // Result is not used.
    StringLookup.lookup(byteArrayOf(), 241)
  }

  /**
   * Uses the class-based getSystemService lookup, which does not check the API level itself.
   */
  fun getWidgetManager(context: Context): AppWidgetManager =
    context.getSystemService(AppWidgetManager::class.java)

  fun hasWidgetInstances(context: Context): Boolean {
    if (Build.VERSION.SDK_INT < 26) return false
    val mgr = getWidgetManager(context)
    val cn =
      ComponentName(context,
        ScheduleWidgetProvider::class.java)
    return try {
      val ids = mgr.getAppWidgetIds(cn)
      // A null id array and an empty one both mean no widget is placed.
      ids != null && ids.isNotEmpty()
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }

  fun update(): Boolean {
    if (Build.VERSION.SDK_INT < 26) return false
    return try {
      val ctx = AppContextHolder.context
      val mgr = getWidgetManager(ctx)
      val cn =
        ComponentName(ctx,
          ScheduleWidgetProvider::class.java)
      val ids = mgr.getAppWidgetIds(cn)
        // A new HotNewsAppWidget is built and filled for each id, so placed widgets never share
        // one view object. With no ids, nothing is sent, but the method still returns true.
        ids?.forEach { id ->
          val core = HotNewsAppWidget()
          core.update()
          mgr.updateAppWidget(id, core)
        }
      true
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }

  fun refreshWidgets(): Boolean {
    if (Build.VERSION.SDK_INT < 26) return false
    return try {
      val ctx = AppContextHolder.context
      val mgr = getWidgetManager(ctx)
      val cn =
        ComponentName(ctx,
          ScheduleWidgetProvider::class.java)
      val ids = mgr.getAppWidgetIds(cn)
        // Unlike update, this only tells each widget's hot_list collection view to reload its
        // data. The layout itself is not rebuilt.
        ids?.forEach { id ->
        mgr.notifyAppWidgetViewDataChanged(id, WidgetConstants.hot_list)
      }
      true
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }
}
