/*
 * Receives download broadcasts and dispatches on the intent action. One action only logs the task
 * id, another logs it and pushes the status from DownloadHelper.getStatus into
 * DownloadHelper.updateStatus, and a third is ignored. The receiver keeps the application context
 * used for registration and an atomic flag marking that registration has happened.
 */
package app.download.action

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.asset.DownloadStringDecoder
import app.log.Logger
import java.util.concurrent.atomic.AtomicBoolean
import text.codec.TextDecoder

/**
 * 触发下载回调
 */
class DownloadReceiver(context: Context) : BroadcastReceiver() {

    /**
     * 用于注册广播的应用上下文
     */
    val appContext: Context = context.applicationContext

    /**
     * 是否已注册广播
     */
    val initialized = AtomicBoolean(false)

    /**
     * 获取日志输出
     */
    fun logger(): Logger.Printer =
        Logger.tag(TextDecoder.decode(byteArrayOf(), 109))

    /**
     * A null context or intent is dropped silently, and an action matching no branch also has no
     * effect.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        when (intent.action) {
            DownloadStringDecoder.decode(byteArrayOf(), 225) -> {
                // The id extra defaults to -1, so a missing id fails the positive check below and
                // nothing is logged; an id of zero is rejected too.
                val id = intent.getLongExtra(DownloadStringDecoder.decode(byteArrayOf(), 133), -1)

                if (id > 0L) {
                    logger().info(DownloadStringDecoder.decode(byteArrayOf(), 215) + id)
                }
            }
            TextDecoder.decode(byteArrayOf(), 156) -> {
                val id = intent.getLongExtra(DownloadStringDecoder.decode(byteArrayOf(), 83), -1)

                if (id > 0L) {
                    logger().debug(DownloadStringDecoder.decode(byteArrayOf(), 12) + id)

                    // This is the only branch that changes state: the status is looked up by id
                    // and passed straight to updateStatus.
                    DownloadHelper.updateStatus(DownloadHelper.getStatus(id))
                }
            }
            DownloadStringDecoder.decode(byteArrayOf(), 51) -> {
                // 该广播无需处理
            }
        }
    }
}
