package ad.lib.base.ads.reward

import ad.lib.mediation.banner.core.result.type.ShowResult
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import app.ads.core.mediation.loader.AdLoader
import app.state.entry.ContentType
import ui.overlay.host.ActivityOverlayHost
import vendor.ad.slot.AdSlot

/**
 * Shows a reward video for a slot over [activity] through the app's ad layer; [callback] hears whether it was shown
 * (once it closes) or not. [preloadOnly] is kept for the callers, which pass false.
 */
object RewardAdLauncher {
    fun launch(activity: FragmentActivity, slot: AdSlot.Builder, preloadOnly: Boolean, callback: Consumer<ShowResult>) {
        AdLoader.getInstance().createRequest(slot.unitId, ActivityOverlayHost(activity), activity, callback = { result ->
            when (result.type) {
                ContentType.CLOSE -> callback.accept(ShowResult.SHOWN)
                ContentType.FAILED -> callback.accept(ShowResult.NOT_SHOWN)
                else -> {}
            }
        })
    }
}
