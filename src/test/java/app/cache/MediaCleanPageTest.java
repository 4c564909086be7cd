package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.cache.task.CleanMediaFragment;

@RunWith(RobolectricTestRunner.class)
public class MediaCleanPageTest {

    /**
     * The media clean page made as its callers make it (ids of the sorts it answers, headers, type): its three
     * arguments are put under one hidden (empty) key, so the type overwrites the ids, and setting up the page stops
     * where it reads them back (its NullPointerException for missing ids).
     */
    @Test
    public void mediaPageStopsAtItsIdsUnderTheHiddenKey() {
        CleanMediaFragment page = CleanMediaFragment.Companion.newInstance(new ArrayList<>(Arrays.asList(1, 2, 4, 8)), true, "");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow());
        assertEquals("initDialog", stop.getStackTrace()[0].getMethodName());
    }
}
