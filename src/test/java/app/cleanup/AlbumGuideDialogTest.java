package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cleanup.guide.AlbumGuideDialog;

@RunWith(RobolectricTestRunner.class)
public class AlbumGuideDialogTest {

    /** Lottie loads in place here, so the hidden animation name fails within this test and leaves no load behind. */
    @org.junit.Rule
    public final app.start.LottieInPlace lottieInPlace = new app.start.LottieInPlace();

    /**
     * The album guide (nothing in the tree opens it), shown on a page: it starts at the step kept in the store (none
     * yet: the first), so the guide part shows and the completion part is hidden, then it stops at a hidden string:
     * the step's animation file (Lottie refuses the empty composition, at once when its loader has already answered)
     * or else the description's first colour (Color.parseColor("")).
     */
    @Test
    public void showsFirstStepThenStopsAtHiddenString() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlbumGuideDialog dialog = new AlbumGuideDialog();
        try {
            dialog.show(host.getSupportFragmentManager(), "guide");
            shadowOf(Looper.getMainLooper()).idle();
            fail("the animation's name and the colours are hidden strings");
        } catch (RuntimeException expected) {
            assertTrue(expected.getStackTrace()[0].getClassName().startsWith("java.lang.String")
                    || String.valueOf(expected.getMessage()).contains("Unable to parse composition"));
        }
        assertEquals(0, dialog.getMode());
        assertEquals(View.VISIBLE, dialog.binding.guideGroup.getVisibility());
        assertEquals(View.GONE, dialog.binding.completeGroup.getVisibility());
    }
}
