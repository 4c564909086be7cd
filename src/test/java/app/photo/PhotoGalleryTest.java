package app.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.camera.ui.preview.capture.PhotoFragment;
import app.camera.ui.preview.capture.PhotoModelFragment;
import app.photo.gallery.GalleryActivity;
import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryTest {

    /**
     * /photo/gallery: the gallery opens on its two tabs (photos, models). The photo tab's query of the device's
     * pictures stops at its hidden date pattern (SimpleDateFormat("") refuses the date), so its list stays empty;
     * the model tab lists the four model pictures the app keeps.
     */
    @Test
    public void galleryShowsPhotoAndModelTabs() {
        Activity shown = StartProgram.run("/photo/gallery");
        assertTrue(shown instanceof GalleryActivity);
        TabLayout tabs = shown.findViewById(com.eandroiddt.app.R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Photos", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Models", String.valueOf(tabs.getTabAt(1).getText()));

        GalleryActivity gallery = (GalleryActivity) shown;
        Fragment first = gallery.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first instanceof PhotoFragment);
        RecyclerView photos = first.requireView().findViewById(com.eandroiddt.app.R.id.photoList);
        assertEquals(0, photos.getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PhotoModelFragment models = null;
        for (Fragment f : gallery.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoModelFragment) models = (PhotoModelFragment) f;
        }
        RecyclerView list = models.requireView().findViewById(com.eandroiddt.app.R.id.rvCommon);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
