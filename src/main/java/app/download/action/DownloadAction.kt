/*
 * Starts or follows a system download for one url and name, and is used as a callback that takes
 * one string. An empty argument enqueues a new DownloadManager request into the public Downloads
 * folder, saves the returned ID under name through PreferenceHelper, logs it and starts
 * trackDownloads on the IO dispatcher. A non-empty argument is read as a download ID. A positive
 * ID has its status fetched, logged and passed to refresh, and anything else is logged as an
 * error.
 */
package app.download.action

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

import app.common.base.util.prefs.store.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadAction(
    val url: String,
    val name: String,
) : (String) -> Unit {

    override fun invoke(redirectUrl: String) {
        if (redirectUrl.isEmpty()) {
            val app = DownloadComponent.instance
            // file name: part after the last '/' that comes before the query string
            val fileName = url.substringBefore('?').substringAfterLast('/')
            val destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The folder is created if absent so that the destination set below exists when the
            // download manager writes there.
            if (!destDir.exists()) {
                destDir.mkdirs()
            }
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 33) + name + "]")
                .setDescription(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 33))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            // The ID assigned by the download manager is stored as decimal text, the same form the
            // other branch parses back with toLongOrNull.
            val downloadId = app.downloadManager.enqueue(request)
            PreferenceHelper.put(name, downloadId.toString())
            app.logger.info(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 200) + name +
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 65) + url +
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 127) + downloadId
            )
            // This runs in GlobalScope, so it is not tied to the caller and invoke returns without
            // waiting for it.
            GlobalScope.launch(Dispatchers.IO) {
                DownloadComponent.instance.trackDownloads()
            }
        } else {
            // Text that is not a whole number, such as "abc", becomes 0, so it and negative values
            // like "-5" take the error branch.
            val downloadId = redirectUrl.toLongOrNull() ?: 0L
            if (downloadId > 0) {
                val app = DownloadComponent.instance
                val status = app.status(downloadId)
                app.logger.debug(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 230) + status +
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 123) + name +
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 153) + url +
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 0) + redirectUrl
                )
                app.refresh(status)
            } else {
                val app = DownloadComponent.instance
                app.logger.error(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 65) + name +
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 211) + url +
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 213) + redirectUrl
                )
            }
        }
    }
}
