package app.background.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;


import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.bgchange.model.PhotoItem;
import app.ui.state.ResultState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundEditTest {

    /**
     * /change/background/edit opened as the gallery dialog opens it, on a picture put on the device (its extra keys
     * are hidden, all "", so the picture's path, put last, is read for each): the editor titles itself with it, takes
     * it as the picture to change (read and handed on as loading the cut-out), and the cut-out (its service a stand-in
     * that hands the picture back whole) is placed on the sticker view; the saved panel stays hidden.
     */
    @Test
    public void pictureIsTakenAndItsCutOutIsPlacedOnTheStickerView() throws Exception {
        BackgroundEditActivity page = open();
        for (int i = 0; i < 50 && page.getWatermarkView().getStickers().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(page.binding.title.getText().toString().endsWith("beach.jpg"));
        ResultState<PhotoItem> taken = page.getEditViewModel().getImages().getValue();
        assertTrue(taken.isLoading());
        assertEquals(300, taken.getValue().getThumbnail().getWidth());
        assertEquals(1, page.getWatermarkView().getStickers().size());
        assertEquals(View.INVISIBLE, page.binding.part3Layout.getVisibility());
    }

    /**
     * Saving (the tools' second button, through the ad layer's dialog, app.ads.dialog.PermissionDialogs): the
     * sticker view is rendered into a picture that goes into the gallery; the edit panels hide, the saved panel shows
     * and the sticker view stays still until "edit again".
     */
    @Test
    public void saveRendersThePictureIntoTheGallery() throws Exception {
        BackgroundEditActivity page = open();
        page.binding.includedPart2.secondButton.performClick();
        for (int i = 0; i < 30 && page.binding.part3Layout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(page.getBgViewModel().getResultBitmap().getValue());
        assertEquals(View.VISIBLE, page.binding.part3Layout.getVisibility());
        assertEquals(View.INVISIBLE, page.binding.part1Layout.getVisibility());
        assertTrue(page.getWatermarkView().getFrozen());
    }

    /** Opens the route as the gallery dialog does, on a picture put on the device. */
    private static BackgroundEditActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getExternalFilesDir(null), "beach.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        ARouter.getInstance().build("/change/background/edit")
                .withInt("", 3).withInt("", 0)
                .withString("", "").withString("", "Beach").withString("", picture.getPath())
                .navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        return (BackgroundEditActivity) Robolectric.buildActivity(BackgroundEditActivity.class, started).setup().get();
    }
}
