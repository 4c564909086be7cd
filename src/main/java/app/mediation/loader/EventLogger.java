/*
 * Stateless singleton consumer that casts each value to AdEvent and logs it at info level under
 * the loader's log tag, with no other effect.
 */
package app.mediation.loader;

import app.media.model2.ValueConsumer;
import app.ads.sdk.mediation.loader.model.AdEvent;
import app.logging.LogRouter;
import app.support.text.codec.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogger implements ValueConsumer {
    public static final EventLogger INSTANCE = new EventLogger();

    @Override
    public final void accept(Object param) {
        // A non-AdEvent argument throws ClassCastException here, so nothing is logged.
        AdEvent adEvent = (AdEvent) param;
        AdLoader.AdManager adManager = AdLoader.adManager;
        LogRouter.info(LoaderLogTag.INSTANCE, StringDecoder.decode(new byte[]{}, 12),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 108), adEvent), null, 4, null);
    }
}
