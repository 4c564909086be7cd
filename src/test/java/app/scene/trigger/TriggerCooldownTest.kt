package app.scene.trigger

import android.os.Looper
import android.os.SystemClock
import app.launch.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A trigger's cooldown: once its launcher has started a scene, later events of the same type show nothing until
 * the cooldown (30 minutes) has passed; then the next event starts the scene again.
 */
@RunWith(RobolectricTestRunner::class)
class TriggerCooldownTest {

    @Test
    fun aStartedSceneKeepsTheNextEventsOfItsTypeOutUntilTheCooldownEnds() {
        var started = 0
        val trigger = object : Trigger() {
            override val type = "cooldown_rule"
            override val controller = object : Launcher() {
                override fun getType() = type
                override fun launch(eventData: Any?): Boolean { started++; return true }
            }
            override suspend fun checkTrigger(eventData: Any?) = true
            override fun reset() {}
            override fun release() {}
        }

        trigger.handleSelfEvent("first")
        shadowOf(Looper.getMainLooper()).idle()
        trigger.handleSelfEvent("too soon")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, started)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        trigger.handleSelfEvent("after the cooldown")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, started)
    }
}
