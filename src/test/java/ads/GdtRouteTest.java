package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.common.bootstrap.CancelClickListener;
import app.talberio.route.GdtRouteProvider;

@RunWith(RobolectricTestRunner.class)
public class GdtRouteTest {

    /** Opening /platform/talberio/gdt makes the provider, whose init registers its tracker. */
    @Test
    public void providerRegistersTracker() {
        CancelClickListener.listeners.clear();
        Object provider = ARouter.getInstance().build("/platform/talberio/gdt").navigation(RuntimeEnvironment.getApplication());
        assertTrue(provider instanceof GdtRouteProvider);
        assertEquals(1, CancelClickListener.listeners.size());
    }
}
