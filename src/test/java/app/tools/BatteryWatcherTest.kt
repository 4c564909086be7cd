package app.tools

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.tz.gg.zz.lock.BatteryStatusWatcher
import core.feature.module.scene.lockscreen.battery.BatteryReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The battery watcher (com.tz.gg.zz.lock), on a page's lifecycle: created, it starts polling and registers the battery
 * receiver for the battery and power broadcasts; a battery broadcast reaches its battery level; destroyed, it
 * unregisters the receiver.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryWatcherTest {

    @Test
    fun batteryBroadcastUpdatesTheWatchersLevel() {
        val app = RuntimeEnvironment.getApplication()
        val watcher = BatteryStatusWatcher(app)
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        page.get().lifecycle.addObserver(watcher)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is BatteryReceiver })

        app.sendBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 21)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        )
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (watcher.batteryLevel.value != null) break
            Thread.sleep(20)
        }
        assertEquals(42, watcher.batteryLevel.value)

        page.pause().stop().destroy()
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is BatteryReceiver })
    }
}
