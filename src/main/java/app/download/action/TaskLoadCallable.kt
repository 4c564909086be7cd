/*
 * Wraps DownloadHelper.getStatus for a fixed task id so that Single.fromCallable can run it lazily
 * on each subscription.
 */
package app.download.action

import java.util.concurrent.Callable
import app.web.DownloadProvider

/**
 * 任务状态查询回调
 */
internal class TaskLoadCallable(private val taskId: Long) :
    Callable<DownloadProvider.DownloadStatus> {
    override fun call(): DownloadProvider.DownloadStatus =
        DownloadHelper.getStatus(taskId)
}
