package scenes.manager.trigger.uninstall

import scenes.popup.manager.PopupScenesManager
import com.app.scenes.impl.common.popup.manager.ScenarioType
import app.device.guard.DeviceStateGuard
import app.launch.Launcher
import oO000OoO.oO000O0O.o0O0OoOo.o0O0OoOo.oO000O0O.oOoo0ooO.wrapped.WrappingNode
import app.network.sync.PackageReplacedReceiver
import app.scene.trigger.Trigger
import com.app.scenes.impl.model.TriggerType
import com.app.scenes.throttle.ThrottledCallback
import com.util.text.codec.bytes.StringDecoder
import lib.text.encoding.bytes.ByteStrings2

class UninstallDialogTrigger : Trigger() {
    override val type: String get() = TriggerType.UNINSTALL_DIALOG.type

    override val controller: Launcher
        get() = WrappingNode()

    override suspend fun checkTrigger(eventData: Any?): Boolean {
        val packageName = eventData as String
        // Scene 21 decides whether the dialog may be shown for this package.
        val scene: ScenarioType? = PopupScenesManager.instance().getScene(21)
        if (scene == null) {
            store.error(StringDecoder.decode(byteArrayOf(), 203))
            return false
        }

        return if (!scene.shouldShow(packageName)) {
            store.warn(ByteStrings2.decode(byteArrayOf(), 70) + packageName)
            false
        } else {
            DeviceStateGuard.verifyEnvironment().check()
            true
        }
    }

    override fun reset() {
        PackageReplacedReceiver.pendingPackages.receiver(callback)
    }

    override fun release() {
    }

    // Forwards each delivered package name to this trigger.
    val callback: ThrottledCallback<String> = object : ThrottledCallback<String> {
        override fun deliver(s: String) {
            this@UninstallDialogTrigger.handleSelfEvent(s)
        }
    }
}
