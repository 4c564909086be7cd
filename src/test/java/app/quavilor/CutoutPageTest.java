package app.quavilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.exception.HandlerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.quavilor.cutout.CutoutFragment;

@RunWith(RobolectricTestRunner.class)
public class CutoutPageTest {

    /**
     * /quavilor/fragment/cutout (hosted as ARouter hosts a fragment route): the page inflates its layout through the data-binding mapper, then asks ARouter for the
     * page it wraps; that path is a hidden string (empty here), which ARouter refuses, so the page stops there.
     */
    @Test
    public void inflatesThenStopsAtItsHiddenRoutePath() {
        CutoutFragment page = new CutoutFragment();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Throwable failure = null;
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        } catch (Throwable t) {
            failure = t;
        }
        assertNotNull("the page made its binding", page.requireBinding().fragmentContainer);
        assertNotNull(page.requireBinding().messageText);
        assertTrue("ARouter refuses the hidden (empty) path: " + failure, failure instanceof HandlerException);
        assertEquals("observeEvents", firstAppFrame(failure).getMethodName());
    }

    private static StackTraceElement firstAppFrame(Throwable t) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().equals(CutoutFragment.class.getName())) return e;
        }
        throw new AssertionError("not thrown from the cutout page", t);
    }
}
