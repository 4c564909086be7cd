package app.mediation.loader;

import app.media.model2.ValueConsumer;
import app.ads.sdk.mediation.loader.model.AdEvent;
import app.logging.LogRouter;
import app.support.text.codec.strings.StringDecoder;
import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;

public final class EventLogger implements ValueConsumer {
    public static final EventLogger INSTANCE = new EventLogger();

    @Override
    public final void accept(Object param) {
        AdEvent adEvent = (AdEvent) param;
        AdLoader.AdManager adManager = AdLoader.adManager;
        LogRouter.info(LoaderLogTag.INSTANCE, StringDecoder.decode(new byte[]{}, 12),
                oO0OOoo0_2.ooOoOoO0(StringDecoder.decode(new byte[]{}, 108), adEvent), null, 4, null);
    }
}
