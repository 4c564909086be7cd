/*
 * Declares an ARouter provider for starting downloads by URL and observing status per URL.
 */
package app.web

import com.alibaba.android.arouter.facade.template.IProvider
import common.core.data.status.StatusObservable

interface DownloadProvider : IProvider {
    fun download(url: String)

    fun getStatusByUrl(url: String): StatusObservable<DownloadStatus>

    /**
     * Pairs a status code with the URL it describes.
     */
    data class DownloadStatus(val code: Int, val url: String)
}
