package app.scenes.container.ads

import app.device.util.LogHelper
import app.mediation.event.AdEvent
import app.media.model2.ValueConsumer
import app.state.entry.ContentType

/**
 * The scene ad's events (ScenesViewModel.showSceneAd): once the ad is closed or none could be shown, the scene
 * goes on ([next] hears true).
 */
class AdShowCallback(
    @Suppress("unused") private val viewModel: ScenesViewModel,
    private val unitId: String,
    private val next: ValueConsumer<Boolean>
) : ValueConsumer<AdEvent> {
    override fun accept(event: AdEvent) {
        LogHelper.logDebug(unitId, event.type.name)
        when (event.type) {
            ContentType.CLOSE, ContentType.FAILED -> next.accept(true)
            else -> {}
        }
    }
}
