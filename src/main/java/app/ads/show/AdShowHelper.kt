package app.ads.show

import android.app.Activity
import android.content.Context
import app.ads.core.mediation.loader.AdLoader
import app.mediation.event.AdEvent
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import app.state.entry.Task
import data.model.TaggedValue
import ui.overlay.host.ActivityOverlayHost

/**
 * Shows the ad of a unit over an activity (the scenes page's ad): the ad layer's events go to [callback]. A
 * context that is no activity has nowhere to show it: the callback hears FAILED. With [reload] the unit is
 * loaded again once the ad is shown, for its next showing.
 */
object AdShowHelper {

    @JvmStatic
    fun showAd(context: Context, unitId: String, reload: Boolean, callback: ValueConsumer<AdEvent>) {
        if (context !is Activity) {
            callback.accept(TaggedValue(Task(unitId), ContentType.FAILED, ""))
            return
        }
        AdLoader.getInstance().createRequest(
            unitId = unitId,
            overlay = ActivityOverlayHost(context),
            callback = ValueConsumer { event ->
                callback.accept(event)
                if (reload && event.type == ContentType.CONTENT) AdLoader.getInstance().loadWithDefault(unitId)
            }
        )
    }
}
