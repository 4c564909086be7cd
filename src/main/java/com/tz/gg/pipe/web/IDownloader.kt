/*
 * Router-provided download service contract, with a task record of type and URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {

    data class DownloadTask(val type: Int, val url: String)

    fun download(path: String)
}
