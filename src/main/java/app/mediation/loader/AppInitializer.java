/*
 * Fans each incoming AdEvent out: the wrapped consumer gets it first, then each consumer in the
 * registry held by AppListUtils, in iteration order. The cast runs before any delivery, so a
 * non-AdEvent argument reaches no one.
 */
package app.mediation.loader;

import java.util.Iterator;

import app.media.model2.ValueConsumer;
import app.ads.sdk.mediation.loader.model.AdEvent;
import core.text.codec.strings.ByteStrings2;
import kotlin.jvm.internal.Intrinsics;

public final class AppInitializer implements ValueConsumer {
    public final ValueConsumer consumer;

    public AppInitializer(ValueConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object param) {
        ValueConsumer consumer = this.consumer;
        AdEvent adEvent = (AdEvent) param;
        // A null wrapped consumer fails here, before any listener sees the event.
        Intrinsics.checkNotNull(consumer, ByteStrings2.decode(new byte[]{}, 109));
        consumer.accept(adEvent);
        // Forward the event to every registered listener as well.
        Iterator it = AppListUtils.registry.get().consumer.iterator();
        while (it.hasNext()) {
            ((ValueConsumer) it.next()).accept(adEvent);
        }
    }
}
