/*
 * Reacts to task events for one AdActivity and its request. Each event is logged, and only while
 * the activity is still alive is it handed to the pending callback and then used to update or
 * close the screen.
 */
package app.mediation.loader;

import android.view.View;
import java.lang.ref.SoftReference;

import app.keyboard.files.StoragePathHolder;
import app.media.model2.ValueConsumer;
import data.model.TaggedValue;
import app.state.entry.Task;
import app.logging.LogRouter;
import app.support.text.codec.strings.StringDecoder;
import core.text.codec.strings.ByteStrings2;
import app.ad.AdActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CloseConsumer implements ValueConsumer<TaggedValue<Task>> {
    public final AdActivity activity;
    public final AdActivity.Request2 request;

    public CloseConsumer(AdActivity activity, AdActivity.Request2 request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void accept(TaggedValue<Task> param) {
        AdActivity activity = this.activity;
        AdActivity.Request2 request2 = this.request;
        TaggedValue<Task> adEvent = param;
        AdActivity.Launcher launcher = AdActivity.Launcher;
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, 86));
        LogRouter.Companion.info(StoragePathHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 182),
                Intrinsics.stringPlus(ByteStrings2.decode(new byte[]{}, 8), adEvent));
        // Events arriving after the activity began finishing or was destroyed are only logged,
        // never delivered or acted on.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The callback sits behind a SoftReference and may already have been cleared, so both
            // the reference and its target are null-checked.
            SoftReference<ValueConsumer<TaggedValue<Task>>> callback = AdActivity.pendingCallback;
            if (callback != null) {
                ValueConsumer<TaggedValue<Task>> consumer = callback.get();
                if (consumer != null) {
                    consumer.accept(adEvent);
                }
            }
            // Ordinal 3 hides the overlay; ordinals 6 and 7 drop the callback and close the screen.
            switch (adEvent.getType().ordinal()) {
                case 3:
                    activity.getBinding().optionalView.setVisibility(View.GONE);
                    // Besides hiding the view, the request is flagged as a preview; the screen
                    // stays open.
                    request2.setPreview(true);
                    return;
                case 6:
                    // Falls through to the shared teardown below the switch, doing the same as
                    // case 7.
                    break;
                case 7:
                    AdActivity.pendingCallback = null;
                    activity.finish();
                    return;
                // Any other event type leaves the screen and the pending callback unchanged.
                default:
                    return;
            }
            // The callback is dropped only after it has already received this event, so a closing
            // event is still delivered to it once.
            AdActivity.pendingCallback = null;
            activity.finish();
        }
    }
}
