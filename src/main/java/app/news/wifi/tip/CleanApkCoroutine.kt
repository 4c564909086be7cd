/*
 * Deletes the recorded package file and clears the record. It then shows a title and a note in
 * which the freed size is highlighted in a decoded color.
 */
package app.news.wifi.tip

import android.graphics.Color
import app.text.builder.core.StringBuilders
import app.tools.android.file.io.util.FileUtils
import app.tools.android.file.io.util.GlobalConstants
import lib.text.secure.decode.StringDecoder

/**
 * 删除已记录的安装包，并显示释放的空间
 */
class CleanApkCoroutine(private val holder: ActionClickListener) {

    /**
     * The record's installTime is counted as the freed size only if the delete succeeds. A failed
     * delete or a missing record shows zero as formatted by FileUtils.formatSize. The record is
     * cleared either way, so a second call finds nothing.
     */
    suspend operator fun invoke() {
        var size = 0L
        val info = holder.adManager.get()
        if (info != null) {
            if (FileUtils.delete(info.path)) {
                size += info.installTime
            }
        }
        holder.adManager.set(null)
        val clearSize: String =
            FileUtils.formatSize(size)
        StringBuilder().apply {
            // The same formatted size string goes into the message and into highlight, so the
            // matching text gets the color.
            StringBuilders.appendDecoded(byteArrayOf(), 162, this, clearSize)
            val message = StringBuilders.appendDecodedToString(byteArrayOf(), 161, this)
            holder.view.setTitle(StringDecoder.decode(byteArrayOf(), 107))
            holder.view.setNote(
                GlobalConstants.highlight(
                    message,
                    arrayOf(clearSize),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 233))
                )
            )
        }

    }


}
