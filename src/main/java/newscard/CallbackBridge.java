/*
 * Relays label-listener callbacks for a news card holder: start and finish do nothing, while an
 * error hands the holder's data to its presenter through ApiClient.Logger.log.
 */
package newscard;

import dpsdk.internal.core.base.impl.tracking.LabelConsumer;

public class CallbackBridge implements LabelConsumer.Listener {
    public final NewsCardHolder vh;

    public CallbackBridge(NewsCardHolder holder) {
        vh = holder;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(int code, String message) {
        if (vh.presenter != null) {
            ((ApiClient.Logger) vh.presenter).log(null, vh.data);
        }
    }

    @Override
    public void onFinish() {
    }
}
