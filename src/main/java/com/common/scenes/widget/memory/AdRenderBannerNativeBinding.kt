package com.common.scenes.widget.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.text.format.Formatter
import android.widget.RemoteViews
import com.common.data.info.MemoryInfoProvider
import com.eandroiddt.app.R

/** Fills the memory widget's views (shortened name): the share of memory in use, and used of total. */
object AdRenderBannerNativeBinding {

    fun views(context: Context, info: MemoryInfoProvider.MemoryInfo): RemoteViews =
        RemoteViews(context.packageName, R.layout.widget_memory).apply {
            setTextViewText(R.id.tv_memory_percent, "${info.usedPercent}%")
            setProgressBar(R.id.pb_memory, 100, info.usedPercent, false)
            setTextViewText(
                R.id.tv_memory_detail,
                Formatter.formatShortFileSize(context, info.usedBytes) + "/" +
                    Formatter.formatShortFileSize(context, info.totalBytes)
            )
        }

    /** Shows [info] on every placed memory widget. */
    fun update(context: Context, info: MemoryInfoProvider.MemoryInfo) {
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, MemoryWidgetProvider::class.java))
        if (ids.isEmpty()) return
        manager.updateAppWidget(ids, views(context, info))
    }
}
