package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Random;

import app.bgchange.model.PhotoItem;
import app.camera.compress.CompressPhotoJob;
import app.camera.compress.DialogManager;
import app.ui.state.ResultState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressPhotoTest {

    /**
     * The taken picture is compressed into a JPEG in the app's files, turned back by its rotation and mirrored
     * (front camera), and handed to the photo pages as a loading result with its bitmap and base64 text.
     */
    @Test
    public void takenPictureIsCompressedTurnedAndPublished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap noise = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < 300; y++) for (int x = 0; x < 400; x++) noise.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
        File taken = new File(app.getFilesDir(), "taken.png");
        try (FileOutputStream out = new FileOutputStream(taken)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue("the picture is larger than the 100 KB that is left as it is", taken.length() > 100 * 1024);

        new CompressPhotoJob(app, taken.getPath(), 90, 0).compress();
        ResultState<PhotoItem> result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = DialogManager.INSTANCE.getListeners().getValue();
        }
        assertNotNull("a result is published", result);
        assertTrue(result.isLoading());
        PhotoItem item = result.getValue();
        File compressed = new File(item.getLabel());
        assertTrue(compressed.getPath().endsWith(".jpg"));
        assertTrue("the JPEG is smaller than the picture taken", compressed.length() < taken.length());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals("turned a quarter back", 300, item.getThumbnail().getWidth());
        assertEquals(400, item.getThumbnail().getHeight());
        assertNotNull(item.getSource());
    }
}
