package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HostRoutesTest {

    /**
     * Opens the route through ARouter and starts the activity it names. The host then asks ARouter for the page it
     * hosts; that page's path is a hidden string (""), which ARouter refuses: the host runs up to there.
     */
    private static Throwable openHost(String route, Class<?> expected, Bundle extras, android.app.Activity[] shown) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(route).with(extras).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(route + " starts an activity", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        ActivityController<? extends android.app.Activity> controller =
                Robolectric.buildActivity(expected.asSubclass(android.app.Activity.class), started);
        shown[0] = controller.get();
        try {
            controller.setup();
            return null;
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null && !(cause instanceof HandlerException)) cause = cause.getCause();
            return cause;
        }
    }

    /** /wallpaper/detail/main: the wallpaper detail host takes the position and the wallpapers it is given. */
    @Test
    public void wallpaperDetailHostTakesItsExtras() {
        Bundle extras = new Bundle();
        ArrayList<Bundle> wallpapers = new ArrayList<>();
        wallpapers.add(new Bundle());
        extras.putParcelableArrayList("", wallpapers);   // both extras' names are hidden strings ("")
        android.app.Activity[] shown = new android.app.Activity[1];
        Throwable stop = openHost("/wallpaper/detail/main", app.wallpaper.detail.WallpaperDetailActivity.class, extras, shown);
        assertEquals(wallpapers, ((app.wallpaper.detail.WallpaperDetailActivity) shown[0]).wallpaper);
        assertTrue("stops at the hidden path of its detail page: " + stop, stop instanceof HandlerException);
    }

    /** /mirorio/pages/main: the mirorio host colours its status bar, then asks for its hidden home path. */
    @Test
    public void mirorioHostOpens() {
        android.app.Activity[] shown = new android.app.Activity[1];
        Throwable stop = openHost("/mirorio/pages/main", mirorio.main.MainActivity.class, new Bundle(), shown);
        assertEquals(0xFFFFFFFF, shown[0].getWindow().getStatusBarColor());
        assertTrue("stops at the hidden path of its home page: " + stop, stop instanceof HandlerException);
    }

    /** /photo/preview: the preview host lays its window out (light status bar over the content), then asks for its hidden page path. */
    @Test
    public void photoPreviewHostOpens() {
        android.app.Activity[] shown = new android.app.Activity[1];
        Throwable stop = openHost("/photo/preview", app.photo.PhotoPreviewActivity.class, new Bundle(), shown);
        assertEquals(9216, shown[0].getWindow().getDecorView().getSystemUiVisibility());
        assertTrue("stops at the hidden path of its preview page: " + stop, stop instanceof HandlerException);
    }

    /** /magic/camera/result/main: the effect result host lays its window out like the preview host, then asks for its hidden result page path. */
    @Test
    public void magicResultHostOpens() {
        android.app.Activity[] shown = new android.app.Activity[1];
        Throwable stop = openHost("/magic/camera/result/main", app.camera.CameraResultActivity.class, new Bundle(), shown);
        assertEquals(9216, shown[0].getWindow().getDecorView().getSystemUiVisibility());
        assertTrue("stops at the hidden path of its result page: " + stop, stop instanceof HandlerException);
    }

    /** /change/background/model/main: the model host takes the models it is given (its three extras' names are one hidden key, ""), then asks for its hidden model page path. */
    @Test
    public void backgroundModelHostTakesItsModels() {
        Bundle extras = new Bundle();
        ArrayList<android.os.Parcelable> models = new ArrayList<>();
        models.add(new app.common.model.BackgroundModel("Beach", "file:///sdcard/models/beach.jpg"));
        extras.putParcelableArrayList("", models);
        android.app.Activity[] shown = new android.app.Activity[1];
        Throwable stop = openHost("/change/background/model/main", background.model.BackgroundModelActivity.class, extras, shown);
        assertEquals(models, ((background.model.BackgroundModelActivity) shown[0]).getItems());
        assertTrue("stops at the hidden path of its model page: " + stop, stop instanceof HandlerException);
    }
}
