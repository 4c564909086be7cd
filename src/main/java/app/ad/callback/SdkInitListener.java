/*
 * Receives the SDK's init result, logs it under the SDK tag with the success flag appended, and
 * posts the flag to the initializer's shared listener holder so that anything watching it learns
 * the outcome.
 */
package app.ad.callback;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.logging.LogRouter;
import app.module.base.log.tag.LogTag;
import app.text.codec.lookup.StringLookup;
import lib.strings.secure.codec.StringCipher;

/**
 * SDK初始化完成回调
 */
public final class SdkInitListener implements DPSdkConfig.InitListener {
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public void onInitComplete(boolean success) {
        DpSdkInitializer initializer = DpSdkInitializer.INSTANCE;
        LogTag.SDK.info(StringLookup.StringDecoder.decode(new byte[]{}, 236),
                StringCipher.decrypt(new byte[]{}, 253) + success, null);
        DpSdkInitializer.listenerHolder.postValue(success);
    }
}
