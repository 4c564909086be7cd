package ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.tz.gg.zz.adsmodule.d.DownloadWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DownloadWatcherTest {

    /** Registered, the watcher receives a finished download's broadcast and logs its id. (Its action and
     *  extra names are hidden strings, so they are empty here.) */
    @Test
    public void completedDownloadIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        new DownloadWatcher(app).register();
        app.sendBroadcast(new Intent("").putExtra("", 42L));
        shadowOf(Looper.getMainLooper()).idle();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.INFO && "42".equals(item.msg)) logged = true;
        }
        assertTrue(logged);
    }
}
