/*
 * Holds network-test state for the screen. testNetDelay runs a shell command on the IO dispatcher
 * and publishes either a parsed delay or -1 to errorCodeLiveData. reportDownloadSpeed turns bytes
 * and elapsed time into a posted speed, unless the host lifecycle is already destroyed.
 */
package app.networktest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.codec.bytes.ByteDecoder
import app.codec.cipher.TextDecoder
import app.codec.text.StringDecoder
import app.device.util.ContentRangeParser
import app.device.util.ShellExecutor
import app.model.value.KeyedValue
import app.ui.base3.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 网络测试界面的ViewModel，保存测速状态与结果，并负责测试网络延迟。
 */
class NetworkTestViewModel : BaseViewModel() {
    // 网络测试状态和结果
    var job: NetworkTestDownloader? = null
    var isRunning: Boolean = false
    var connectionState: Job? = null
    val speedLiveData = MutableLiveData<KeyedValue<Long>>()
    val progressLiveData = MutableLiveData<Float>()
    val errorCodeLiveData = MutableLiveData<Int>()

    /**
     * 测试网络延迟：在后台执行命令，解析输出后把延迟写入[errorCodeLiveData]，无输出时写入 -1。
     */
    suspend fun testNetDelay() {
        val host = StringDecoder.decode(byteArrayOf(), 14)
        val command = ByteDecoder.appendDecoded(byteArrayOf(), 146, StringBuilder(), host)

        val result = withContext(Dispatchers.IO) {
            ShellExecutor.execute(command)
        }
        // A null result from ShellExecutor and an empty stdout both lead to -1 below.
        val output = result?.stdout

        val avgDelay: Int
        if (output.isNullOrEmpty()) {
            avgDelay = -1
        } else {
            // The delay reported is the endIndex of the range parsed from the host and the command
            // output.
            avgDelay = ContentRangeParser.parse(host, output).endIndex
        }
        // This is set through value after withContext returns to the caller's dispatcher, so
        // testNetDelay must be called from the main thread.
        errorCodeLiveData.value = avgDelay
    }

    /**
     * 报告下载速度：[bytes] 字节用了 [elapsedMillis] 毫秒，每秒字节数写入[speedLiveData]（下载线程上调用，故 post）；
     * 页面 [host] 已销毁时不再报告。
     */
    fun reportDownloadSpeed(url: String, bytes: Long, elapsedMillis: Long, host: LifecycleOwner) {
        if (host.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // 3,000,000 bytes in 1500 ms gives 3,000,000 / 1.5 = 2,000,000 bytes per second. Zero or
        // negative elapsed time reports 0 instead of dividing.
        val speed = if (elapsedMillis > 0) (bytes / (elapsedMillis / 1000f)).toLong() else 0L
        speedLiveData.postValue(KeyedValue(0, url, speed))
    }

    companion object {
        init {
            // 静态初始化时解码一次，结果未被使用
            TextDecoder.decode(byteArrayOf(), 136)
        }
    }
}
