/*
 * Casts each event's value to the payload type, then passes the event type to the adapter's
 * consumer.
 */
package app.ads.nativead.adapter

import app.media.model2.ValueConsumer as EventConsumer
import app.mediation.event.AdEvent
import app.state.entry.Task as AdPayload

class AdBindConsumer(val adapter: NativeAdAdapter) : EventConsumer<AdEvent> {
    override fun accept(event: AdEvent) {
        (event.value as AdPayload).options
        adapter.consumer.accept(event.type)
    }
}
