package app.wallpaper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

import app.wallpaper.dialog.WallpaperDialogFragment2;
import app.wallpaper.viewmodel.WallpaperModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SetWallpaperTest.WallpaperDevice.class)
public class SetWallpaperTest {

    /**
     * The device's wallpaper service: keeps the bitmap set for each screen. (Robolectric 4.18.1's own
     * WallpaperManager shadow names an SDK 36 class, so it cannot load on the SDK 35 used here.)
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperDevice {
        static final Map<Integer, Bitmap> screens = new HashMap<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            if ((which & WallpaperManager.FLAG_SYSTEM) != 0) screens.put(WallpaperManager.FLAG_SYSTEM, bitmap);
            if ((which & WallpaperManager.FLAG_LOCK) != 0) screens.put(WallpaperManager.FLAG_LOCK, bitmap);
            return screens.size();
        }
    }

    /** The set-wallpaper dialog: "both screens" hands the previewed picture to WallpaperManager for home and lock. */
    @Test
    public void bothButtonSetsHomeAndLockWallpaper() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        WallpaperModel model = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(WallpaperModel.class);

        WallpaperDialogFragment2 dialog = new WallpaperDialogFragment2();
        dialog.show(activity.getSupportFragmentManager(), "wallpaper");
        shadowOf(Looper.getMainLooper()).idle();
        model.getBitmap().setValue(picture);
        shadowOf(Looper.getMainLooper()).idle();

        // Both wallpapers are set; the confirmation that follows cannot open: its tag is a hidden string
        // decoded in place from the emptied bytes (an index error that Rx reports as unhandled).
        dialog.requireView().findViewById(com.eandroiddt.app.R.id.both_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap home = WallpaperDevice.screens.get(WallpaperManager.FLAG_SYSTEM);
        Bitmap lock = WallpaperDevice.screens.get(WallpaperManager.FLAG_LOCK);
        assertNotNull("home screen wallpaper set", home);
        assertNotNull("lock screen wallpaper set", lock);
        assertSame(picture, home);
    }

    /** "Home screen" hands the previewed picture to WallpaperManager for the home screen only. */
    @Test
    public void homeButtonSetsHomeWallpaperOnly() {
        WallpaperDevice.screens.clear();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        WallpaperDialogFragment2 dialog = new WallpaperDialogFragment2();
        dialog.show(activity.getSupportFragmentManager(), "wallpaper");
        shadowOf(Looper.getMainLooper()).idle();
        new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(WallpaperModel.class).getBitmap().setValue(picture);
        shadowOf(Looper.getMainLooper()).idle();

        dialog.requireView().findViewById(com.eandroiddt.app.R.id.home_screen_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(picture, WallpaperDevice.screens.get(WallpaperManager.FLAG_SYSTEM));
        assertNull(WallpaperDevice.screens.get(WallpaperManager.FLAG_LOCK));
    }
}
