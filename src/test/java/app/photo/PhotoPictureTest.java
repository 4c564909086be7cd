package app.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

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

import app.photo.picture.PhotoPictureActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPictureTest {

    /** /photo/picture shows the picture whose path it is given (the extra's name is a hidden string: ""). */
    @Test
    public void showsTheChosenPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getFilesDir(), "taken.png");
        Bitmap bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ARouter.getInstance().build("/photo/picture").withString("", picture.getPath()).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoPictureActivity.class.getName(), started.getComponent().getClassName());
        PhotoPictureActivity page = Robolectric.buildActivity(PhotoPictureActivity.class, started).setup().get();
        assertEquals(picture.getPath(), page.getPicturePath());

        ImageView photoView = page.findViewById(com.eandroiddt.app.R.id.photoView);
        Drawable shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = photoView.getDrawable();
        }
        assertNotNull("the picture is shown", shown);
    }
}
