package app.ads.nativead.adapter

import app.adkit.sdk.function.EventConsumer
import app.adkit.sdk.mediation.core.event.AdEvent
import app.adkit.sdk.mediation.core.event.model.AdPayload

class AdBindConsumer(val adapter: NativeAdAdapter) : EventConsumer<AdEvent> {
    override fun accept(event: AdEvent) {
        (event.value as AdPayload).policy
        adapter.consumer.accept(event.type)
    }
}
