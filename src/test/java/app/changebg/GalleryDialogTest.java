package app.changebg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.changebg.gallery.ui.ChangeBackgroundGalleryFragment;
import app.gallery.model.Image;
import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class GalleryDialogTest {

    /**
     * /change/background/gallery: the dialog asks for the pictures (granted) and its query stops at the hidden date
     * pattern, so the grid stays empty; given the list the query hands on (an ad slot before every ninth picture), the
     * grid shows it in three columns with the ad slot across the row.
     */
    @Test
    public void gridShowsThePicturesWithTheAdSlotAcrossTheRow() {
        Activity shown = StartProgram.run("/change/background/gallery");
        Fragment page = ((AppCompatActivity) shown).getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof ChangeBackgroundGalleryFragment);
        ChangeBackgroundGalleryFragment gallery = (ChangeBackgroundGalleryFragment) page;
        assertEquals(0, gallery.getAdapter().getData().size());
        assertNull(gallery.getViewModel().getAlbums().getValue());

        List<Image> pictures = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Image picture = new Image(1);
            picture.setPath("/sdcard/DCIM/Camera/p" + i + ".jpg");
            pictures.add(picture);
        }
        gallery.getViewModel().getImages().setValue(gallery.getViewModel().insertAdSlots(pictures));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(11, gallery.getAdapter().getData().size());
        GridLayoutManager grid = (GridLayoutManager) gallery.getAdapter().getRecyclerView().getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        assertEquals(2, gallery.getAdapter().getItemViewType(9));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(9));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(10));
    }
}
