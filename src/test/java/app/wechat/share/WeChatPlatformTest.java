package app.wechat.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.sdk.social.wechat.WeChatShareTask;
import social.agent.PlatformBase;
import social.agent.SocialManager;
import social.agent.SocialResult;

/**
 * At start the app's social manager loads the WeChat platform named in its asset config and sets it up with
 * the WeChat SDK (its keys come from the assets, where the appid is empty: it is not in the tree). A sign-in
 * asked through the manager reaches the SDK, which refuses it (WeChat is not installed here), and that answer
 * comes back to the caller's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatPlatformTest {

    @Test
    public void theStartRegistersWeChatAndASignInReachesTheSdk() {
        shadowOf(Looper.getMainLooper()).idle();
        PlatformBase agent = SocialManager.getInstance().getAgent(1);
        assertTrue(agent instanceof WeChatPlatform);
        WeChatShareTask task = WeChatShareTask.getInstance();
        assertTrue(task.inited);
        assertNotNull(task.api);
        assertTrue(task.api.getClass().getName().startsWith("com.tencent.mm.opensdk."));
        assertFalse(agent.isSupport());

        List<SocialResult> results = new ArrayList<>();
        SocialManager.getInstance().login(1, results::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(0, results.get(0).retCode);
        assertFalse(agent.isLogined());
    }
}
