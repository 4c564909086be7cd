package ads.overlay.presenter

import android.view.ViewGroup
import app.ads.dialog.AdDialogFragment
import app.ads.dialog.AdDialogFragment.AdDialogArgs
import app.bootstrap2.PrefsFactory
import app.bootstrap2.EventDispatcher as CancelClickListener
import app.ads.core.mediation.loader.AdLoader
import app.mediation.loader.AppListUtils
import app.mediation.loader.listener.AdEventListener
import app.state.entry.ContentType
import platform.ads.log.AdLog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import platform.text.bytes.ByteStrings2
import ui.overlay.host.create

object AdPresenter {

    @JvmField
    var state: Int = 0

    /**
     * Hiển thị quảng cáo và trả về kết quả qua [resultConsumer].
     */
    fun showAd(
        unitId: String,
        root: ViewGroup,
        lifecycle: LifecycleOwner,
        actionListener: AdEventListener = AdLog(),
        resultConsumer: (ContentType) -> Unit
    ) {
        showAd(unitId, root, lifecycle, renderer = null, resultConsumer = resultConsumer)
    }

    /** [showAd] with the ad drawn by [renderer] (a page's own ad template, or none). */
    fun showAd(unitId: String, root: ViewGroup, lifecycle: LifecycleOwner, renderer: app.ui.screen.click.ViewRenderer?, resultConsumer: (ContentType) -> Unit) {
        AdLoader.getInstance().createRequest(
            unitId = unitId, overlay = create(root), lifecycleOwner = lifecycle, renderer = renderer,
            callback = ResultConsumer(resultConsumer)
        )
    }

    /**
     * Yêu cầu hiển thị quảng cáo và trả về kết quả qua [callback].
     */
    fun requestAd(unitId: String, fragmentManager: FragmentManager, callback: (ContentType) -> Unit) {
        // lắng nghe kết quả hiển thị quảng cáo
        val observer = ActionListener(callback)

        // debug
        val debug = PrefsFactory.isFlagEnabled()

        // nếu debug
        if (debug) {
            val hint = ByteStrings2.decode(byteArrayOf(), 85)

            CancelClickListener.onEvent(hint)
        }

        // mô tả quảng cáo theo unitId
        val attribute = AppListUtils.sessionLazy.value.find(unitId)

        // nếu có mô tả quảng cáo
        if (attribute != null) {
            val typeId = attribute.type
        }

        // nếu debug
        if (debug) {
            // phản hồi hoàn thành
            observer.onFinish()
            // phản hồi đóng
            observer.onClose()

            // trường hợp khác
        } else {
            // hiện thông báo modal
            val fragment = AdDialogFragment.create(
                // đối số fragment
                AdDialogArgs(unitId, reloadable = true, preload = false, dismissOnTap = true),
                // nhận dữ liệu modal
                AdDialogArgsHolder(observer)
            )

            // generate tag at which fragment is attached on fragment manager.
            val bytes = byteArrayOf()
            for (index in 15 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (113 xor bytes[0].toInt()).toByte()
            val rand = (1..100).random()
            val fragmentTag = String(bytes, Charsets.UTF_8) + rand

            fragment.show(
                /* manager = */fragmentManager,
                /* tag = */fragmentTag
            )
        }
    }
}
