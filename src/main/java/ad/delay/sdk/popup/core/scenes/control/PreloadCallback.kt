package ad.delay.sdk.popup.core.scenes.control

import ad.delay.control.PopupScenesViewModel
import ad.delay.sdk.popup.core.util.log.LogProvider
import ad.lib.mediation.state.LoadResult
import androidx.core.util.Consumer

/** Hands the first reward unit's load ([unitId]) to the pop-up's state ([PopupScenesViewModel.loadState]). */
class PreloadCallback(private val viewModel: PopupScenesViewModel, private val unitId: String) : Consumer<LoadResult> {
    override fun accept(value: LoadResult) {
        LogProvider.logger().info("${PopupScenesViewModel.TAG} $unitId $value")
        viewModel.loadState.setValueOrPost(value)
    }
}
