/*
 * WorkManager worker that passes the current MemoryInfoProvider reading to
 * AdRenderBannerNativeBinding.update, then asks MemoryWidgetScheduler for another run, so each run
 * queues the next.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.common.data.info.MemoryInfoProvider
import com.common.scenes.widget.memory.AdRenderBannerNativeBinding
import com.common.scenes.widget.memory.MemoryWidgetScheduler

/**
 * 更新一下数据
 */
class MemoryWidgetUpdaterWork(
    context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        AdRenderBannerNativeBinding.update(
            applicationContext,
            MemoryInfoProvider.current()
        )
        // Scheduling from inside doWork keeps the chain going; dropping this stops updates after
        // this run.
        MemoryWidgetScheduler.schedule(
            applicationContext,
            5L
        )
        return Result.success()
    }
}
