package app.ad.callback;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.logging.LogRouter;
import app.feature.common.core.model.LogTag;
import app.text.codec.lookup.StringLookup;
import lib.strings.secure.codec.StringCipher;

/**
 * SDK初始化完成回调
 */
public final class SdkInitListener implements DPSdkConfig.InitListener {
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public void onInitComplete(boolean success) {
        DpSdkInitializer initializer = DpSdkInitializer.nullHolder;
        LogRouter.log(LogTag.SDK, StringLookup.StringDecoder.decode(new byte[]{}, 236),
                StringCipher.decrypt(new byte[]{}, 253) + success, null, 4, null);
        DpSdkInitializer.listenerHolder.notifyInit(success);
    }
}
