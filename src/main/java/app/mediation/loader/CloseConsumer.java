package app.mediation.loader;

import java.lang.ref.SoftReference;

import app.ads.sdk.databinding.ActivityBinding;
import app.keyboard.files.StoragePathHolder;
import app.media.model2.ValueConsumer;
import app.ads.sdk.mediation.loader.model.AdEvent;
import app.state.entry.Task;
import app.logging.LogRouter;
import app.support.text.codec.strings.StringDecoder;
import core.text.codec.strings.ByteStrings2;
import app.ad.AdActivity;
import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;

public final class CloseConsumer implements ValueConsumer {
    public final AdActivity activity;
    public final AdActivity.Request2 request;

    public CloseConsumer(AdActivity activity, AdActivity.Request2 request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void accept(Object param) {
        AdActivity activity = this.activity;
        AdActivity.Request2 request2 = this.request;
        AdEvent adEvent = (AdEvent) param;
        AdActivity.Launcher launcher = AdActivity.launcher;
        oO0OOoo0_2.oO000OoO(activity, StringDecoder.decode(new byte[]{}, 86));
        LogRouter.info(StoragePathHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 182),
                oO0OOoo0_2.ooOoOoO0(ByteStrings2.decode(new byte[]{}, 8), adEvent), null, 4, null);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            SoftReference<ValueConsumer<AdEvent<Task>>> callback = AdActivity.callbackRef;
            if (callback != null) {
                ValueConsumer<AdEvent<Task>> consumer = callback.get();
                if (consumer != null) {
                    consumer.accept(adEvent);
                }
            }
            // Ordinal 3 hides the overlay; ordinals 6 and 7 drop the callback and close the screen.
            switch (adEvent.type.ordinal()) {
                case 3:
                    ((ActivityBinding) activity.getBinding()).overlay.setVisibility(8);
                    request2.preview = true;
                    return;
                case 6:
                    break;
                case 7:
                    AdActivity.callbackRef = null;
                    activity.finish();
                    return;
                default:
                    return;
            }
            AdActivity.callbackRef = null;
            activity.finish();
        }
    }
}
