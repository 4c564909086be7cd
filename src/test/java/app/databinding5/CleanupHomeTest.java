package app.databinding5;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Arrays;

import app.pages.list.SectionViewModel;
import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class CleanupHomeTest {

    /**
     * /v_cl/fragment/home (the v_cl route table) makes HomeFragment2, whose view set-up has SectionViewModel register the
     * cleanup scenes; the first, the phone speed-up card, reads the storage's use (the test gives the device 60% in use) and
     * then stops at its hidden card colour (Color.parseColor of an empty string).
     */
    @Test
    public void homeRegistersItsScenesUpToTheFirstCardsHiddenColour() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400);
        Throwable stop = null;
        try {
            StartProgram.run("/v_cl/fragment/home");
        } catch (StringIndexOutOfBoundsException e) {
            stop = e;
        }
        assertTrue(String.valueOf(stop), stop != null);
        String trace = Arrays.toString(stop.getStackTrace());
        assertTrue(trace, trace.contains("Color.parseColor") && trace.contains("PhoneSpeedScenes.createState")
                && trace.contains("SectionViewModel.buildItems") && trace.contains("BaseSectionFragment.initDialog"));
    }

    /** The top card page (HomeFragment, which HomeFragment2 adds) removed while its activity stays: a later status leaves its view alone. */
    @Test
    public void removedTopCardPageNoLongerFollowsTheStatus() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment page = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View top = page.requireView();
        Drawable shown = top.getBackground();
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        new ViewModelProvider(host).get(SectionViewModel.class).getStatus().setValue(2);
        assertSame(shown, top.getBackground());
    }
}
