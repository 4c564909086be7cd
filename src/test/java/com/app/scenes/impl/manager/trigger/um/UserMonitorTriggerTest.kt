package com.app.scenes.impl.manager.trigger.um

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.util.Log
import app.network.sync.TimedSyncReceiver
import com.app.scenes.impl.model.TriggerType
import com.app.scenes.throttle.ThrottledCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The user unlocks the phone: Android hands USER_PRESENT to app.network.sync.TimedSyncReceiver (manifest; not exported,
 * so the broadcast is addressed to it), which posts the day's unlock count to the user-monitor trigger registered there
 * (reset). The trigger's check asks the pop-up scenes manager for scene 25; making the manager stops at its first
 * scene's hidden highlight colour (Color.parseColor("")), so the trigger logs the failure under its type, starts no
 * scene and begins no cooldown.
 */
@RunWith(RobolectricTestRunner::class)
class UserMonitorTriggerTest {

    @Test
    fun anUnlockReachesTheTriggerWhichStopsAtTheManagersHiddenColour() {
        val app = RuntimeEnvironment.getApplication()
        val trigger = UserMonitrorDialogTrigger()
        trigger.reset()
        val posted = mutableListOf<String>()
        TimedSyncReceiver.pendingPackages.receiver(object : ThrottledCallback<String> {
            override fun deliver(s: String) {
                posted.add(s)
            }
        })
        ShadowLog.clear()

        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT).setComponent(ComponentName(app, TimedSyncReceiver::class.java)))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("1"), posted)
        val type = TriggerType.USER_MONITOR_DIALOG.type
        assertTrue(ShadowLog.getLogsForTag(type).any { it.type == Log.ERROR && it.msg.contains("StringIndexOutOfBounds") })
        assertFalse(trigger.inCooldown())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
