package ad.delay.sdk.popup.core.scenes.control

import ad.delay.control.PopupScenesViewModel
import ad.delay.sdk.popup.core.util.log.LogProvider

/** The pop-up's banner is shown: logged with the step the pop-up is at. */
class BannerLoadedCallback(private val viewModel: PopupScenesViewModel) : Runnable {
    override fun run() {
        LogProvider.logger().info("${PopupScenesViewModel.TAG} banner shown (step ${viewModel.bord})")
    }
}
