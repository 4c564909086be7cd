/*
 * Converts a stored task id string into a deferred status query that runs in TaskLoadCallable when
 * the Single is subscribed.
 */
package app.download.action

import app.web.DownloadProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * 任务ID转状态查询
 */
internal object TaskIdMapper : Function<String, Single<DownloadProvider.DownloadStatus>> {

    /**
     * Non-numeric text falls back to id 0, so "42" queries task 42 and "abc" queries task 0.
     */
    override fun apply(t: String): Single<DownloadProvider.DownloadStatus> =
        Single.fromCallable(TaskLoadCallable(t.toLongOrNull() ?: 0))
}
