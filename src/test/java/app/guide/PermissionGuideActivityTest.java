package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideActivityTest {

    /**
     * /rp/main/guide opens the permission guide, which lays out its page and places the animated hint on the
     * "open" button; the animation's asset name is a hidden string, so Lottie finds no file and the page stops there.
     */
    @Test
    public void guideRunsUpToItsHiddenAnimation() {
        Application app = RuntimeEnvironment.getApplication();
        // Lottie keeps its load tasks in a static cache that outlives a test: a page of an earlier test that
        // asked for the same (hidden, empty) asset name would hand this page its unfinished task
        com.airbnb.lottie.LottieCompositionFactory.clearCache(app);
        // the caller hands over the permission under a key that is a hidden string
        String key = core.text.codec.internal.strings.StringDecoder.INSTANCE.decode(new byte[0], 203);
        ARouter.getInstance().build("/rp/main/guide").withString(key, "permission").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), started.getComponent().getClassName());
        // Lottie loads on its own thread: run the load at once so its failure comes while the page is set up
        java.util.concurrent.Executor lottieLoader = com.airbnb.lottie.LottieTask.EXECUTOR;
        com.airbnb.lottie.LottieTask.EXECUTOR = Runnable::run;
        try {
            Robolectric.buildActivity(PermissionGuideActivity.class, started).setup();
            fail("the hint animation loaded");
        } catch (IllegalStateException e) {
            assertTrue(e.getCause() instanceof FileNotFoundException);
        } finally {
            com.airbnb.lottie.LottieTask.EXECUTOR = lottieLoader;
        }
    }
}
