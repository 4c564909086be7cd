package app.scene

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.launch.Launcher
import app.network.sync.PackageReplacedReceiver
import app.scene.trigger.Trigger
import com.app.scenes.impl.model.TriggerType
import com.app.scenes.throttle.ThrottledCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * An uninstall as Android delivers it: PACKAGE_REMOVED reaches PackageReplacedReceiver (manifest filter), whose
 * pendingPackages hands the package name to the trigger registered there by reset(), as
 * scenes.manager.trigger.uninstall.UninstallDialogTrigger registers (that trigger stays out of the build: its scene
 * check goes through PopupScenesManager). The trigger here answers its check from the package name and
 * its launcher records the scene it would start.
 */
@RunWith(RobolectricTestRunner::class)
class UninstallTriggerTest {

    private val started = mutableListOf<Any?>()

    private val trigger = object : Trigger() {
        override val type: String get() = TriggerType.UNINSTALL_DIALOG.type
        override val controller: Launcher = object : Launcher() {
            override fun getType() = type
            override fun launch(eventData: Any?): Boolean = started.add(eventData)
        }
        override suspend fun checkTrigger(eventData: Any?) = (eventData as String).isNotEmpty()
        override fun reset() = PackageReplacedReceiver.pendingPackages.receiver(callback)
        override fun release() = PackageReplacedReceiver.pendingPackages.remove(callback)
        val callback = object : ThrottledCallback<String> {
            override fun deliver(s: String) = handleSelfEvent(s)
        }
    }

    private fun uninstall(pkg: String, replacing: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        val i = Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$pkg"))
            .putExtra(Intent.EXTRA_REPLACING, replacing)
        // The manifest filter takes the removal; Robolectric delivers it when addressed to the receiver.
        assertTrue(shadowOf(app).getReceiversForIntent(i).any { it is PackageReplacedReceiver })
        app.sendBroadcast(i.setComponent(ComponentName(app, PackageReplacedReceiver::class.java)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun uninstallStartsTheSceneOnceWithinItsCooldown() {
        trigger.reset()
        try {
            uninstall("com.example.update", replacing = true)
            assertEquals("an update is no uninstall", emptyList<Any?>(), started)

            uninstall("com.example.game")
            assertEquals(listOf<Any?>("com.example.game"), started)

            uninstall("com.example.chat")
            assertEquals("inside the cooldown no second scene", 1, started.size)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(trigger.cooldownMillis + 1))
            uninstall("com.example.chat")
            assertEquals(listOf<Any?>("com.example.game", "com.example.chat"), started)
        } finally {
            trigger.release()
        }
    }
}
