package app.gallery;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.gallery.model2.MediaItem;
import app.gallery.preview.PreviewActivity;
import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class RecycledPageTest {

    /**
     * The recycle bin, opened by its route (/gallery/recycled), lays out its page, then makes its view model over the
     * gallery database: the database's name is a hidden string, so Room refuses to build it and the page stops before
     * its tabs and buttons.
     */
    @Test
    public void recycleBinStopsAtTheGalleryDatabaseName() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> StartProgram.run("/gallery/recycled"));
        assertTrue(e.getMessage(), e.getMessage().contains("empty name"));
    }

    /**
     * The preview, started as a recycled picture's tap starts it (the item and its folder in a bundle; the keys
     * are hidden, so ""), reads the item, then stops at the same database name before its pager is filled.
     */
    @Test
    public void previewStopsAtTheGalleryDatabaseName() {
        Bundle item = new Bundle();
        item.putParcelable("", new MediaItem(1L, "a.jpg", 1L, "/sdcard/DCIM/a.jpg", 100L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("", item);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(PreviewActivity.class, intent).setup());
        assertTrue(e.getMessage(), e.getMessage().contains("empty name"));
    }
}
