package app.time.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.List;

import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class OpenTimeTest {

    /**
     * The uptime the time window measures (Disposable.isAllowed): starting the server-time work records the first
     * active time; with no server time known, the open duration follows the device clock while the wall clock and
     * the since-boot clock agree (within 1 s), and counts again from now when they part.
     * The server-time work runs under WorkManager and, with no time server address in the tree, asks to retry.
     */
    @Test
    public void openDurationFollowsTheClockUntilAServerTimeArrives() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        OpenTimeManager.CONTEXT = app;
        OpenTimeManager manager = OpenTimeManager.getInstance();

        manager.scheduleServerTimeWork();
        assertNotNull(manager.getFirstActiveTime());
        Thread.sleep(1200); // the wall clock moves on; the since-boot clock follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        long duration = manager.getOpenDuration();
        assertTrue("open for about 1.2 s: " + duration, duration >= 1200 && duration < 2200);

        // The since-boot clock runs 5 s ahead of the wall clock (the device clock was set back): the record restarts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        duration = manager.getOpenDuration();
        assertTrue("counted again from now: " + duration, duration < 500);

        WorkManager wm = WorkManager.getInstance(app);
        shadowOf(Looper.getMainLooper()).idle();
        // The work waits for a network: the device reports one (as Android calls WorkManager's network callback).
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            cb.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
        List<WorkInfo> infos = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            infos = wm.getWorkInfosForUniqueWork("ServerTimeWorker").get();
            if (infos.size() == 1 && infos.get(0).getRunAttemptCount() > 0 && infos.get(0).getState() != WorkInfo.State.RUNNING) break;
            Thread.sleep(100);
        }
        assertEquals(1, infos.size());
        assertTrue("the server-time work ran", infos.get(0).getRunAttemptCount() > 0);
        assertEquals("no server time: it retries", WorkInfo.State.ENQUEUED, infos.get(0).getState());
        assertEquals(0L, manager.getServerTime());
    }

    /**
     * A server time cached before the device restarted: its since-boot start belongs to the old boot, so it is not
     * carried on by the new since-boot clock; the server time reads as unknown (0) until a new one arrives.
     */
    @Test
    public void aServerTimeCachedBeforeARestartIsNotUsed() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        OpenTime cached = new OpenTime();
        cached.serverTime = 1_700_000_000_000L;
        cached.localTime = System.currentTimeMillis() - 3_600_000L;     // fetched an hour ago
        cached.startTime = SystemClock.elapsedRealtime() + 7_200_000L;  // two hours into the old boot
        CacheUtil.INSTANCE.put(OpenTimeManager.KEY_LAST_SERVER_AT, cached);

        assertEquals(0L, OpenTimeManager.getInstance().getServerTime());
    }
}
