/*
 * Consumes a page response for a VideoFragment by logging it, then either mounting the payload as
 * a child fragment or showing the response message instead. The payload is cast with as Fragment?,
 * so a non-null payload of another type throws ClassCastException rather than reaching the
 * fallback.
 */
package app.guide.page

import android.view.View
import androidx.fragment.app.Fragment
import app.crashreport.AppLog2
import app.crashreport.FragmentHelper
import app.media.model2.Response2
import app.media.model2.ValueConsumer
import app.security.text.codec.decoder.StringDecoder

/**
 * ## 页面请求结果的回调处理器（PageResultHandler）
 *
 * - `payload` 非空：隐藏 `linearLayout`，把 `payload` 作为子 `Fragment` 加入 `frameLayout`。
 * - `payload` 为空：隐藏 `emptyView`，并在 `messageView` 中显示 `message`。
 */
class PageResultHandler<T>(val fragment: VideoFragment) : ValueConsumer<Response2<T>> {
  override fun accept(response: Response2<T>) {
    AppLog2.loge(
      StringDecoder.decode(byteArrayOf(), 14),
      StringDecoder.decode(byteArrayOf(), 105) + response
    )
    (response.payload as Fragment?)?.also(::addFragment)
      ?: addEmptyView(response.message)
  }

  private fun addFragment(pageFragment: Fragment) {
    fragment.requireBinding()
      .linearLayout.visibility = View.GONE
    FragmentHelper.addFragment(
      fragment.childFragmentManager,
      pageFragment,
      fragment.requireBinding()
        .frameLayout.id,
      ""
    )
  }

  private fun addEmptyView(message: String?) {
    fragment.inflateContainer()
    fragment.requireBinding()
      .emptyView.visibility = View.GONE
    fragment.requireBinding()
      .messageView.text = message ?: ""
  }
}
