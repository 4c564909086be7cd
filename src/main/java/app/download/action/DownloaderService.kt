/*
 * Turns a URL into a name with DownloadHelper.getName and looks up its stored task id through
 * TaskRepository. download hands that id to DownloadAction, while getStatusByUrl maps it through
 * TaskIdMapper. init needs a non-null context and registers one DownloadReceiver for two actions.
 */
package app.download.action

import android.content.Context
import android.content.IntentFilter
import app.asset.DownloadStringDecoder
import app.data.TaskRepository
import com.alibaba.android.arouter.facade.annotation.Route
import app.web.DownloadProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 文件下载实现
 */
@Route(path = "/extsrv/downloader")
class DownloaderService : DownloadProvider {

    /**
     * 下载广播接收器
     */
    lateinit var receiver: DownloadReceiver

    override fun download(url: String) {
        // Inside run, this is the derived name, which DownloadAction receives along with the
        // original URL; only onSuccess is handled.
        DownloadHelper.getName(url).run {
            TaskRepository.getInstance().findTaskId(this)
                .subscribeBy(onSuccess = DownloadAction(url, this))
        }
    }

    override fun getStatusByUrl(url: String): Single<DownloadProvider.DownloadStatus> {
        val name = DownloadHelper.getName(url)
        // flatMap chains the id lookup into the status query, so an error from findTaskId reaches
        // the caller unchanged.
        return TaskRepository.getInstance().findTaskId(name)
            .flatMap(TaskIdMapper)
    }

    override fun init(context: Context?) {
        if (context == null) {
            return
        }

        // Later init calls reuse the first receiver. The flag guards its single registration,
        // which uses the stored application context rather than the context passed in.
        if (!this::receiver.isInitialized) {
            receiver = DownloadReceiver(context)

            if (receiver.initialized.compareAndSet(false, true)) {
                // 注册广播事件
                val filter = IntentFilter()
                filter.addAction(DownloadStringDecoder.decode(byteArrayOf(), 60))
                filter.addAction(DownloadStringDecoder.decode(byteArrayOf(), 223))
                receiver.appContext.registerReceiver(receiver, filter)
            }
        }
    }
}
