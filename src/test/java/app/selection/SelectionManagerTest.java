package app.selection;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.media.model2.MediaItem2;

@RunWith(RobolectricTestRunner.class)
public class SelectionManagerTest {

    /** Select all on a list page (setItems without merge, as the document and media list pages call it) replaces the selection. */
    @Test
    public void setItemsWithoutMergeReplacesTheSelection() {
        SelectionManager selection = SelectionManager.Companion.getInstance();
        selection.clear();
        MediaItem2 earlier = new MediaItem2();
        earlier.setPath("/sdcard/a.jpg");
        MediaItem2 listed = new MediaItem2();
        listed.setPath("/sdcard/b.jpg");
        selection.toggleItem(earlier);

        selection.setItems(Collections.singletonList(listed), false);

        assertEquals(Collections.singletonList(listed), selection.getSelectedItems());
        selection.clear();
    }
}
