/*
 * Routes tagged events to a lifecycle listener: each value handed to accept is read as a
 * TaggedValue, and three of its type ordinals become login prepare, cancel or error callbacks that
 * carry the held activity and the event's Task payload.
 */
package app.ad.callback;

import androidx.fragment.app.FragmentActivity;

import data.model.TaggedValue;
import app.state.entry.Task;
import app.share.model.LifecycleListener;
import app.media.model2.ValueConsumer;

public final class AdEventDispatcher implements ValueConsumer {
    public final LifecycleListener adListener;
    public final FragmentActivity activity;

    public AdEventDispatcher(LifecycleListener adListener, FragmentActivity activity) {
        this.adListener = adListener;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        FragmentActivity anActivity = activity;
        // Any argument that is not a TaggedValue throws ClassCastException here.
        TaggedValue event = (TaggedValue) obj;
        // dispatch by the ordinal of the event type
        switch (event.getType().ordinal()) {
            case 3:
                if (adListener != null) {
                    adListener.onLoginPrepare(anActivity, (Task) event.getValue());
                }
                break;
            case 4:
                if (adListener != null) {
                    adListener.onLoginCancel(anActivity, (Task) event.getValue());
                }
                break;
            case 7:
                if (adListener != null) {
                    adListener.onLoginError(anActivity, (Task) event.getValue());
                }
                break;
            default:
                break;
        }
    }
}
