package app.manager;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppManagerSpinnerTest {

    /**
     * The manifest activity, started as Android starts it, shows its sort spinner with the five sort entries (their
     * texts are hidden strings, so empty).
     */
    @Test
    public void spinnerOffersTheFiveSortEntries() {
        AppManagerSpinnerActivity page = Robolectric.buildActivity(AppManagerSpinnerActivity.class).setup().get();
        Spinner spinner = page.findViewById(page.spinner.getId());
        assertEquals(5, spinner.getAdapter().getCount());
        assertEquals("", spinner.getAdapter().getItem(4));
    }
}
