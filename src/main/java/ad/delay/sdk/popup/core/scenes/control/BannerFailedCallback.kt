package ad.delay.sdk.popup.core.scenes.control

import ad.delay.control.PopupScenesViewModel
import ad.delay.sdk.popup.core.util.log.LogProvider
import androidx.fragment.app.FragmentActivity

/** The pop-up's banner has none to show: logged, unless the pop-up's [activity] is already closing. */
class BannerFailedCallback(private val viewModel: PopupScenesViewModel, private val activity: FragmentActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        LogProvider.logger().info("${PopupScenesViewModel.TAG} no banner (step ${viewModel.bord})")
    }
}
