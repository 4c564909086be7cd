package app.databinding5;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Arrays;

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
}
