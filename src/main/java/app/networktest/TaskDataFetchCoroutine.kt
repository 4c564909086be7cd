/*
 * Runs the download stage of the network test on the view model. It restarts a timeout coroutine
 * and picks a download URL from config. It then starts a downloader and suspends until that
 * downloader's callback first fires. Progress updates add up the bytes but pass them to the
 * callback only while running reads false. The callback reports speed and resumes the caller,
 * after which progress moves to 60.
 */
package app.networktest

import app.base.config.ConfigProvider
import app.device.util.LogHelper
import androidx.lifecycle.viewModelScope
import app.network.progress.ProgressListener
import kotlinx.coroutines.launch
import app.model.notice.EndpointUrls
import app.text.StringCipher
import com.google.gson.Gson
import androidx.lifecycle.LifecycleOwner
import core.text.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun NetworkTestViewModel.TaskDataFetchCoroutine(host: LifecycleOwner): Boolean {
    LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 147), StringCipher.decode(byteArrayOf(), 91))
    // Cancelling the previous timeout job first keeps at most one running, since connectionState
    // is overwritten below.
    connectionState?.cancel()
    connectionState = viewModelScope.launch {
        DownloadTimeoutCoroutine(this@TaskDataFetchCoroutine)()
    }
    // Suspends until the download test reports its result.
    suspendCoroutine<Unit> { continuation ->
        val json = ConfigProvider.getValue(StringCipher.decode(byteArrayOf(), 146))
        LogHelper.logDebug(StringCipher.decode(byteArrayOf(), 161), StringCipher.decode(byteArrayOf(), 200) + json)
        // A parse failure is caught and yields null, so the fallback URL below is used.
        val endpoints = try {
            Gson().fromJson(json, EndpointUrls::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val urlBase = endpoints?.wifiUrl
        LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 121) + urlBase)
        // A null or empty wifiUrl both take the fallback.
        val mirrorBase = (urlBase?.takeIf { it.isNotEmpty() }) ?: StringDecoder.decode(byteArrayOf(), 61)
        LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 193) + mirrorBase)
        // Releases the downloader from any earlier run before job is replaced at the end of this
        // block.
        job?.release()
        val speedStartTs = System.currentTimeMillis()
        var totalBytes = 0L
        val downloader = NetworkTestDownloader(host)
        downloader.callback = { bytes: Long ->
            downloader.callback = null // the wait resumes once: later chunks may still arrive
            totalBytes += bytes
            reportDownloadSpeed(mirrorBase, totalBytes, System.currentTimeMillis() - speedStartTs, host)
            continuation.resume(Unit)
        }
        downloader.running.set(true)
        var receivedBytes = 0L
        var lastCallbackTs = 0L
        downloader.download(mirrorBase, object : ProgressListener {
            override fun onDone(result: Boolean) {}
            override fun onFailed(e: Throwable) {}
            override fun onClose() {}
            override fun update(readBytes: Long, read: Long, length: Long) {
            receivedBytes += readBytes
            lastCallbackTs = System.currentTimeMillis()
            if (!downloader.running.get()) {
                downloader.callback?.invoke(receivedBytes)
            }
        }
        })
        job = downloader
    }
    progressLiveData.value = 60f
    return true
}
