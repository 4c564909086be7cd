package app.gallery;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.gallery.recycled.RecycledActivity;

@RunWith(RobolectricTestRunner.class)
public class RecycledPageTest {

    /**
     * The recycle bin lays out its page, then makes its view model over the gallery database: the database's
     * name is a hidden string, so Room refuses to build it and the page stops before its tabs and buttons.
     */
    @Test
    public void recycleBinStopsAtTheGalleryDatabaseName() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(RecycledActivity.class).setup());
        assertTrue(e.getMessage(), e.getMessage().contains("empty name"));
    }
}
