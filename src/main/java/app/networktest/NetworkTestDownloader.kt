/*
 * Runs a file download that repeats, using Retrofit and RxJava, and ties it to a lifecycle owner.
 * Construction registers the downloader as a lifecycle observer. Each download() call builds a new
 * client and subscription, and each completion starts the download again while running is true.
 * download() never sets running itself, so a caller must set it to true for the download to loop.
 * release(), which ON_DESTROY also triggers, disposes the subscriptions, clears running,
 * unregisters the observer and drops progressListener.
 */
package app.networktest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import scenes.data.network.api.FileDownloadApi
import app.lifecycle.ObscureObserverWrapper
import app.lifecycle.StateObserver
import app.lifecycle.addObscureObserver
import app.network.progress.ProgressInterceptor
import app.network.progress.ProgressListener
import app.text.TextDecoder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.text.StringDecoder

/**
 * 网络测试下载器
 */
class NetworkTestDownloader(
  // 生命周期所有者
  private val lifecycleOwner: LifecycleOwner
) : StateObserver {
  // 进度监听器
  var progressListener: ProgressListener? = null
  // 订阅管理
  private val resultHolder = CompositeDisposable()
  // 下载状态
  val running = AtomicBoolean(false)
  // 下载结束时的回调（读到的字节数）
  var callback: ((Long) -> Unit)? = null

  companion object {
    init {
      // 类加载时执行的字符串解码
      TextDecoder.decode(byteArrayOf(), 108)
    }
  }

  /**
   * Registering here lets ON_DESTROY reach onStateChanged, so release() runs without any call from
   * the caller.
   */
  init {
    lifecycleOwner.lifecycle.apply {
      addObscureObserver(this@NetworkTestDownloader)
    }
  }

  /**
   * 下载 文件
   *
   * @param url 文件 URl
   * @param listener 进度监听器
   */
  fun download(url: String, listener: ProgressListener) {
    // The body is discarded, so the caller gets progress only through the listener handed to
    // ProgressInterceptor.
    val callback = object : Observer<ResponseBody> {
      override fun onNext(body: ResponseBody) {
        // 响应体不做处理
      }

      override fun onSubscribe(d: Disposable) {
        resultHolder.add(d)
      }

      override fun onError(e: Throwable) {
        listener.onFailed(e)
      }

      override fun onComplete() {
        // While running stays true, each completion downloads the same url again, until release()
        // clears the flag; after that, listener receives onDone(true).
        if(running.get()){
          download(url, listener)
        } else {
          listener.onDone(true)
        }
      }
    }
    val scheduler = Schedulers.io()
    // A new client is built on each call so that its interceptor reports to this call's listener.
    val client = OkHttpClient.Builder()
      .connectTimeout(10L, TimeUnit.SECONDS)
      .writeTimeout(300L, TimeUnit.SECONDS)
      .readTimeout(300L, TimeUnit.SECONDS)
      .retryOnConnectionFailure(true)
      .addInterceptor(ProgressInterceptor(listener))
      .build()

    Retrofit.Builder()
      .client(client)
      .baseUrl(StringDecoder.decode(byteArrayOf(), 232))
      .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler))
      .addConverterFactory(GsonConverterFactory.create())
      .build()
      .create(FileDownloadApi::class.java)
      .downloadFile(url)
      .subscribeOn(scheduler)
      .unsubscribeOn(scheduler)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(callback)
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      release()
    }
  }

  /**
   * 事件：回收
   */
  fun release() {
    // Each subscription was added in onSubscribe, so clearing here disposes any download still in
    // flight before running is reset.
    resultHolder.clear()
    running.set(false)
    lifecycleOwner.lifecycle.removeObserver(ObscureObserverWrapper(this))
    progressListener?.onClose()
    progressListener = null
  }
}
