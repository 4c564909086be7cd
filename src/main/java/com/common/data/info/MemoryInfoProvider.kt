package com.common.data.info

import android.app.ActivityManager
import android.content.Context
import app.util.context.AppContexts

/** The device's memory now: total and available bytes, as the system reports them. */
object MemoryInfoProvider {

    data class MemoryInfo(val totalBytes: Long, val availableBytes: Long) {
        val usedBytes: Long get() = (totalBytes - availableBytes).coerceAtLeast(0L)

        /** The share of memory in use, 0..100. */
        val usedPercent: Int get() = if (totalBytes <= 0L) 0 else (usedBytes * 100 / totalBytes).toInt()
    }

    fun current(): MemoryInfo {
        val am = AppContexts.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)
        return MemoryInfo(info.totalMem, info.availMem)
    }
}
