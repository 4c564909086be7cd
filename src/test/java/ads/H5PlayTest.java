package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

    /** The page's openMsgAd call puts the message ad's slot over the page at the place it names. */
    @Test
    public void pageMsgAdPlacesSlot() {
        WebAdActivity page = Robolectric.buildActivity(WebAdActivity.class).setup().get();
        FrameLayout frame = page.findViewById(R.id.web_view_container);
        AdWebView web = (AdWebView) frame.getChildAt(0);
        int width = page.getResources().getDisplayMetrics().widthPixels;

        web.openMsgAd("msg", 0.25f, 0.5f, 0.5f, 0.2f);
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout slot = frame.findViewById(R.id.web_ad_slot);
        assertNotNull(slot);
        assertEquals((int) (0.25f * width), ((FrameLayout.LayoutParams) slot.getLayoutParams()).leftMargin);
        assertTrue(((FrameLayout.LayoutParams) slot.getLayoutParams()).topMargin > 0);
    }
}
