/*
 * Handles download progress callbacks for a speed test, throttling samples to one every 50 ms
 * through a timestamp holder shared with the caller. It posts the average speed, publishes a -1
 * keyed error on failure, releases the view model's downloader when done, and resumes the waiting
 * coroutine with true on close.
 */
package app.networktest

import app.codec.cipher.TextDecoder
import app.codec.text.StringDecoder
import app.device.util.LogHelper
import app.model.value.KeyedValue
import app.network.progress.ProgressListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner

/**
 * 下载测速的进度回调，按固定间隔计算下载速度并推送到 ViewModel。
 */
class NetDelayCallback(
    name: String,
    private val lastSampleHolder: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val stateHolder: LifecycleOwner
) : ProgressListener {
    override fun onDone(success: Boolean) {
        LogHelper.log(TextDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 49))
        viewModel.job?.release()
    }

    override fun onClose() {
        // This resumes the suspended caller. A Continuation may be resumed only once, so a second
        // close would throw IllegalStateException.
        continuation.resume(true)
    }

    override fun onFailed(throwable: Throwable) {
        LogHelper.log(TextDecoder.decode(byteArrayOf(), 244), TextDecoder.decode(byteArrayOf(), 26))
        // This assigns through value, so the failure callback must arrive on the main thread,
        // unlike update, which posts.
        viewModel.speedLiveData.value = KeyedValue(-1, throwable.message)
        viewModel.job?.release()
    }

    override fun update(delta: Long, downloaded: Long, total: Long) {
        val now = System.currentTimeMillis()
        val last = lastSampleHolder.element
        // The caller shares lastSampleHolder, so its initial element decides when the first sample
        // passes.
        if (now - last < 50) return // 控制刷新频率

        lastSampleHolder.element = now
        val elapsed = now - startTime
        // This is the average since startTime, not per interval: 2,000,000 bytes after 500 ms
        // gives 2,000,000 / 0.5 = 4,000,000 bytes per second.
        val speed = (downloaded / (elapsed / 1000f)).toLong()

        LogHelper.log(StringDecoder.decode(byteArrayOf(), 144), StringDecoder.decode(byteArrayOf(), 216) + speed)
        viewModel.speedLiveData.postValue(KeyedValue(0, StringDecoder.decode(byteArrayOf(), 72), speed))
    }


}
