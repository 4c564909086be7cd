package app.redpack.envelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.model.notice.PriorityItem;

/**
 * The envelope check page (/redPack/fragment/envelope_test, the copy the code imports), hosted as its route gives it:
 * its first step prepares the five envelopes (WeChat, Alipay, QQ, Douyin, Kuaishou icons) and checks each at once;
 * each check gives no answer (the hosts and the check's command are hidden strings), so each envelope is marked
 * failed, and the start step sets the loading spin. The page then stops where it sets up its view: its title colour
 * is a hidden string and Color.parseColor("") throws, so no amount is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTestPageTest {

    @Test
    public void preparesAndChecksFiveEnvelopesThenStopsAtTheHiddenTitleColour() {
        Object target = ARouter.getInstance().build("/redPack/fragment/envelope_test").navigation(RuntimeEnvironment.getApplication());
        assertTrue(target instanceof EnvelopeTestFragment);
        EnvelopeTestFragment page = (EnvelopeTestFragment) target;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            fail("the hidden colour string parsed");
        } catch (StringIndexOutOfBoundsException e) {
            assertTrue(thrownBy(e, "parseColor"));
        }

        List<PriorityItem> envelopes = page.getViewModel11().getResults().getValue();
        assertEquals(5, envelopes.size());
        assertEquals(R.drawable.scenes_ic_envelope_wx, envelopes.get(0).getCode());
        assertEquals(R.drawable.scenes_ic_envelope_ks, envelopes.get(4).getCode());
        for (PriorityItem envelope : envelopes) {
            assertEquals(3, envelope.getStatus());
            assertEquals(-1, envelope.getRank());
        }
        assertEquals(0, page.getViewModel11().getPendingTasks());
        // the first step hands on once the envelopes are being checked: the start step sets the loading icon's spin
        assertNotNull(page.getBinding().ivLoading.getAnimation());
    }

    private static boolean thrownBy(Throwable e, String method) {
        for (StackTraceElement frame : e.getStackTrace()) if (frame.getMethodName().equals(method)) return true;
        return false;
    }
}
