package app.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.bgchange.model.PhotoItem;
import app.camera.compress.DialogManager;
import app.camera.compress.GuideType;
import app.feed.ui.actions.ResultFragment;
import app.start.StartProgram;
import app.ui.state.ResultState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagicResultPageTest {

    /**
     * /magic/camera/result: the picture the camera page hands over (DialogManager's state, as CompressPhotoJob sets it)
     * becomes the result page's subject: the older-age effect offers the picture itself and four ages (80 first,
     * chosen) and the page is titled with the effect; the effect's request fails (no server) and the tip dialog shows;
     * the picture itself, chosen and saved, goes into the device's album (MediaStore, a plain stand-in), and the page's
     * toast then stops at its hidden animation name.
     */
    @Test
    public void handedPictureGetsTheEffectsPresets() throws InterruptedException {
        Activity shown = StartProgram.run("/magic/camera/result");
        ResultFragment page = (ResultFragment) ((AppCompatActivity) shown).getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        assertNotNull(page);

        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        DialogManager.INSTANCE.setType(GuideType.BEAUTY);
        DialogManager.INSTANCE.getListeners().setValue(
                new ResultState.LoadingState<>(new PhotoItem("/sdcard/DCIM/face.jpg", picture, "aGVsbG8=", GuideType.BEAUTY)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, page.getItems().size());
        assertEquals(80L, page.getItems().get(1).getTimestamp());
        assertTrue(page.getItems().get(1).getPinned());
        assertEquals(5, page.adapter.getItemCount());
        assertEquals("BEAUTY", page.binding.content.titleText.getText().toString());
        assertEquals(View.GONE, page.binding.content.loadingGroup.getVisibility());

        // the effect is asked of the app server (its address and path are not in the code): the request fails and
        // the page offers its tip dialog (retry, or leave the page)
        androidx.fragment.app.Fragment tip = null;
        for (int i = 0; i < 100 && tip == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (androidx.fragment.app.Fragment f : page.getParentFragmentManager().getFragments()) {
                if (f instanceof app.camera.home.dialog.TipsDialogFragment) tip = f;
            }
            if (tip == null) Thread.sleep(20);
        }
        assertNotNull(tip);

        // choosing the picture itself (its own result) shows it; saving puts it in the device's album
        org.robolectric.Robolectric.setupContentProvider(app.camera.SaveToGalleryTest.MediaStoreStandIn.class, android.provider.MediaStore.AUTHORITY);
        app.camera.SaveToGalleryTest.MediaStoreStandIn.inserted.clear();
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, page.binding.content.recyclerView, 0);
        assertEquals(View.VISIBLE, page.binding.content.resultGroup.getVisibility());
        page.binding.content.confirmButton.performClick();
        // the save runs on the IO dispatcher; once saved, the page's toast opens and stops at its hidden animation name
        Throwable toastStop = null;
        for (int i = 0; i < 200 && toastStop == null; i++) {
            Thread.sleep(25);
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (IllegalStateException e) {
                toastStop = e;
            }
        }
        assertEquals("Unable to parse composition", toastStop.getMessage());
        assertTrue(page.getItems().get(0).getLoaded());
        assertEquals(1, app.camera.SaveToGalleryTest.MediaStoreStandIn.inserted.size());
    }
}
