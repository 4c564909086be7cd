package app.wechat.share;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

import app.sdk.social.wechat.WeChatShareTask;
import social.agent.SocialManager;

/**
 * A web page shared through the app's social manager goes to the WeChat platform, which builds the message
 * off the main thread and sends it from the main thread through the WeChat SDK; the SDK refuses it (WeChat
 * is not installed here, so its signature check fails) and the share waiting for an answer is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {

    @Test
    public void aWebpageShareReachesTheSdk() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "1");
        params.put("shareType", "1");
        params.put("url", "https://example.org/page");
        params.put("title", "title");
        params.put("text", "text");
        ShadowLog.clear();
        SocialManager.getInstance().share(params);

        boolean refused = false;
        for (int i = 0; i < 100 && !refused; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
                refused |= item.msg.startsWith("sendReq failed");
            }
        }
        assertTrue(refused);
        assertNull(WeChatShareTask.getInstance().currentScene);
    }

    /** A GIF share with neither a local image nor an image url goes on without a file and reaches the SDK, which refuses it. */
    @Test
    public void aGifShareWithoutAnImageReachesTheSdk() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "1");
        params.put("shareType", "5");
        params.put("title", "title");
        params.put("text", "text");
        ShadowLog.clear();
        SocialManager.getInstance().share(params);

        boolean refused = false;
        for (int i = 0; i < 100 && !refused; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
                refused |= item.msg.startsWith("sendReq failed");
            }
        }
        assertTrue(refused);
    }
}
