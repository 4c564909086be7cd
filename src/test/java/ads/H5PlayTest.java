package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.webdraw.AdWebView;
import app.router.h5.H5DrawProvider;
import app.ui.drawable.RoundedDrawable;
import app.webad.WebAdActivity;

@RunWith(RobolectricTestRunner.class)
public class H5PlayTest {

    /** /h5/play opens the web ad page: a new task with WebAdActivity, whose frame holds the app's AdWebView. */
    @Test
    public void routeOpensWebAdPage() {
        Application app = RuntimeEnvironment.getApplication();
        H5DrawProvider provider = (H5DrawProvider) ARouter.getInstance().build("/h5/play").navigation(app);
        assertTrue(provider.openH5Draw(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebAdActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        WebAdActivity page = Robolectric.buildActivity(WebAdActivity.class, started).setup().get();
        FrameLayout frame = page.findViewById(R.id.web_view_container);
        assertTrue(frame.getChildAt(0) instanceof AdWebView);
    }

    /**
     * The page's openMsgAd call lays the message ad's frame (rounded background) into the web view and asks
     * the ad loader for the ad; the loader's answer (no fill here) reaches AdResultCallback, which stops at
     * its hidden log string (an in-place XOR over an emptied array).
     */
    @Test
    public void pageMsgAdLaysOutAdFrame() {
        WebAdActivity page = Robolectric.buildActivity(WebAdActivity.class).setup().get();
        FrameLayout frame = page.findViewById(R.id.web_view_container);
        AdWebView web = (AdWebView) frame.getChildAt(0);

        web.openMsgAd("msg", 0.25f, 0.5f, 0.5f, 0.2f);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the result callback's hidden string should stop the run");
        } catch (ArrayIndexOutOfBoundsException hidden) {
            assertEquals("app.h5.core.AdResultCallback", hidden.getStackTrace()[0].getClassName());
        }

        assertEquals(1, web.getChildCount());
        assertTrue(web.getChildAt(0) instanceof FrameLayout);
        assertTrue(web.getChildAt(0).getBackground() instanceof RoundedDrawable);
    }
}
