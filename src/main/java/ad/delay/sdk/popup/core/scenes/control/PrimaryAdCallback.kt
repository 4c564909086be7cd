package ad.delay.sdk.popup.core.scenes.control

import ad.delay.control.PopupScenesViewModel
import ad.delay.sdk.popup.core.util.log.LogProvider
import ad.lib.mediation.banner.core.result.type.ShowResult
import androidx.core.util.Consumer

/** The first reward video's end ([unitId]): logged, then handed to the pop-up's step ([next]); not shown, it stays pending. */
class PrimaryAdCallback(
    private val viewModel: PopupScenesViewModel,
    private val unitId: String,
    private val next: Consumer<ShowResult>
) : Consumer<ShowResult> {
    override fun accept(value: ShowResult) {
        LogProvider.logger().info("${PopupScenesViewModel.TAG} $unitId $value")
        if (value == ShowResult.NOT_SHOWN) viewModel.pendingShow.set(true)
        next.accept(value)
    }
}
