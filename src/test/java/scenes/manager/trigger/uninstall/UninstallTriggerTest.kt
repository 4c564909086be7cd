package scenes.manager.trigger.uninstall

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Log
import app.network.sync.PackageReplacedReceiver
import app.news.wifi.tip.WifiDisconnectTip
import com.app.scenes.impl.model.TriggerType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import scenes.popup.manager.PopupScenesManager

/**
 * An app is uninstalled: Android hands PACKAGE_REMOVED to app.network.sync.PackageReplacedReceiver (manifest; a receiver
 * that is not exported, so the broadcast is addressed to it, as the system's delivery reaches it), which
 * passes the package to the uninstall trigger registered there (reset). The trigger's check asks the pop-up scenes
 * manager for scene 21; making the manager makes each registered scene's record, and the first (WifiDisconnectTip)
 * stops at its hidden highlight colour (Color.parseColor("")). The trigger logs the failure under its type, starts
 * no scene and begins no cooldown.
 */
@RunWith(RobolectricTestRunner::class)
class UninstallTriggerTest {

    @Test
    fun anUninstallAsksTheManagerWhichStopsAtTheFirstScenesHiddenColour() {
        val app = RuntimeEnvironment.getApplication()
        val trigger = UninstallDialogTrigger()
        trigger.reset()
        ShadowLog.clear()

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game"))
            .setComponent(ComponentName(app, PackageReplacedReceiver::class.java)))
        shadowOf(Looper.getMainLooper()).idle()

        val type = TriggerType.UNINSTALL_DIALOG.type
        assertTrue(ShadowLog.getLogsForTag(type).any { it.type == Log.ERROR && it.msg.contains("StringIndexOutOfBounds") })
        val failure = runCatching { PopupScenesManager.instance() }.exceptionOrNull()!!
        assertTrue(failure.stackTrace.any { it.className == WifiDisconnectTip::class.java.name && it.methodName == "createLazyScene" })
        assertFalse(trigger.inCooldown())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
