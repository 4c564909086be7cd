package com.common.scenes.widget.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.common.data.info.MemoryInfoProvider

/**
 * The memory widget's provider (the first commit holds only its update work): placed, it shows the memory in use
 * and starts the update work, which keeps it current; the last one removed stops that work.
 */
class MemoryWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        MemoryWidgetScheduler.schedule(context, 0L)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetManager.updateAppWidget(
            appWidgetIds,
            AdRenderBannerNativeBinding.views(context, MemoryInfoProvider.current())
        )
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        MemoryWidgetScheduler.cancel(context)
    }
}
