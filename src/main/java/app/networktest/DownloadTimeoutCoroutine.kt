package app.networktest

import app.device.util.LogHelper
import app.text.TextDecoder
import kotlinx.coroutines.delay
import shared.text.StringDecoder

/**
 * 下载超时协程
 */
class DownloadTimeoutCoroutine(
    // 网络测试视图模型
    private val viewModel: NetworkTestViewModel
) {
    /**
     * 调用函数
     *
     * @return Unit? 可能是Unit或null
     */
    suspend operator fun invoke(): Unit? {
        // 延迟5秒
        delay(5 * 1000L)
        // 记录日志
        LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 30), TextDecoder.decode(byteArrayOf(), 27))
        // 如果工作不为空
        return viewModel.job?.release()
    }
}
