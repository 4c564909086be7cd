/*
 * Shows a short toast with a fixed decoded message, using DownloadHelper's application context so
 * that no activity is needed.
 */
package app.download.action

import android.widget.Toast
import text.codec.TextDecoder

/**
 * 弹出下载提示
 */
internal fun showDownloadToast() {
    Toast.makeText(
        DownloadHelper.appContext(),
        TextDecoder.decode(byteArrayOf(), 216),
        Toast.LENGTH_SHORT
    )
        .apply {
            show()
        }
}
