package com.app.scenes.impl.manager.trigger.um

import scenes.popup.manager.PopupScenesManager
import com.app.scenes.impl.common.popup.manager.ScenarioType
import app.forceshow.core.SettingsHolder
import app.device.guard.DeviceStateGuard
import app.launch.Launcher
import app.resolver.fallback.FallbackTypeResolver
import app.network.sync.TimedSyncReceiver
import app.scene.trigger.Trigger
import com.app.scenes.impl.model.TriggerType
import com.app.scenes.throttle.ThrottledCallback
import com.util.text.codec.bytes.StringDecoder
import lib.text.encoding.bytes.ByteStrings2

class UserMonitrorDialogTrigger : Trigger() {
    override val type: String get() = TriggerType.USER_MONITOR_DIALOG.type

    // Forwards each delivered event to this trigger.
    val callback: ThrottledCallback<String> = object : ThrottledCallback<String> {
        override fun deliver(s: String) {
            this@UserMonitrorDialogTrigger.handleSelfEvent(s)
        }
    }

    override val controller: Launcher
        get() = FallbackTypeResolver()

    override suspend fun checkTrigger(eventData: Any?): Boolean {
        DeviceStateGuard.verifyEnvironment().check()
        // Scene 25 decides whether the dialog may be shown.
        val scene: ScenarioType? = PopupScenesManager.instance().getScene(25)
        if (scene == null) {
            SettingsHolder.getPrefs().error(StringDecoder.decode(byteArrayOf(), 35))
            return false
        }

        return if (!scene.shouldShow(eventData)) {
            store.warn(ByteStrings2.decode(byteArrayOf(), 167))
            false
        } else {
            SettingsHolder.getPrefs().info(StringDecoder.decode(byteArrayOf(), 234) + scene)
            true
        }
    }

    override fun reset() {
        TimedSyncReceiver.pendingPackages.receiver(callback)
    }

    override fun release() {
    }
}
