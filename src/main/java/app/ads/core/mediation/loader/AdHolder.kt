package app.ads.core.mediation.loader

import app.media.model2.ValueConsumer
import app.state.entry.Task
import data.model.TaggedValue
import ui.overlay.contract.OverlayCallback
import ui.overlay.contract.OverlayHost

/** What a mediation loader does for [AdLoader]: count cached ads, preload a unit, load a request into an overlay. */
interface AdHolder {
    fun getAdCount(unitId: String): Int

    fun requestLoad(unitId: String, listener: ValueConsumer<TaggedValue<Task>>): Boolean

    fun loadRequest(
        request: Task,
        overlay: OverlayHost,
        callback: ValueConsumer<TaggedValue<Task>>
    ): OverlayCallback?
}
