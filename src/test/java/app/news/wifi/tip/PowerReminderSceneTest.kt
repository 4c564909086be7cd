package app.news.wifi.tip

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The power-reminder pop-up's check (the manager's checkScenes asks each scene's shouldShow): it shows once apps came
 * to the foreground at least 10 times in the last 30 minutes. Then it notes the count on its record and clears the
 * battery records, where it stops: the database's name is a hidden string, which Room refuses.
 */
@RunWith(RobolectricTestRunner::class)
class PowerReminderSceneTest {

    private fun foregroundEvents(count: Int) {
        val usage = RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        repeat(count) { shadowOf(usage).addEvent("com.example.game", now - 60_000L - it, UsageEvents.Event.MOVE_TO_FOREGROUND) }
    }

    @Test
    fun nineForegroundSwitchesShowNothing() {
        foregroundEvents(9)
        assertFalse(runBlocking { PowerReminderPopupScenes().shouldShow(null) })
    }

    @Test
    fun tenForegroundSwitchesAreNotedThenTheRecordsClearStopsAtTheHiddenDatabaseName() {
        foregroundEvents(10)
        val scene = PowerReminderPopupScenes()
        val failure = runCatching { runBlocking { scene.shouldShow(null) } }.exceptionOrNull()
        assertEquals("10", scene.lazyScene.note)
        assertTrue("$failure", failure is IllegalArgumentException && failure.message!!.contains("empty name"))
    }
}
