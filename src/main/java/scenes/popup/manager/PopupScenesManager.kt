/*
 * Process-wide registry of popup scenes, reached through instance(). The private constructor
 * registers fifteen scenes, so building the manager also builds each scene's record. checkScenes
 * runs each scene's suspending shouldShow in turn and ignores the returned Boolean.
 */
package scenes.popup.manager

import app.news.wifi.tip.AppInstallPopupScenes
import app.news.wifi.tip.ApkUselessPopupScenes
import app.news.wifi.tip.BatteryLevelSmartTasks
import app.news.wifi.tip.CatonPopupScenes
import app.news.wifi.tip.CleanPopupScene
import app.news.wifi.tip.KeywordHighlightScenes
import app.news.wifi.tip.PhoneSpeedPopupScenes
import app.news.wifi.tip.PowerReminderPopupScenes
import app.news.wifi.tip.RamPopupScenes
import app.news.wifi.tip.RechargeInPopupScene
import app.news.wifi.tip.RechargeOutPopupScenes as RechargeOutScenes
import app.news.wifi.tip.WechatCleanPopupScenes
import app.news.wifi.tip.WifiConnectPopupScenes
import app.news.wifi.tip.WifiDisconnectTip
import app.news.wifi.tip.AppRemovePopupScenes
import kotlinx.coroutines.Job

class PopupScenesManager {
    /**
     * Maps each record position to its scene. mutableMapOf keeps insertion order, so iteration
     * follows registration order.
     */
    private val scenesById by lazy { mutableMapOf<Int, PopupScene>() }

    var scope: Job? = null

    private constructor() {
        // Order matters: if two scenes share a position, the one registered later replaces the
        // earlier one.
        registerScene(WifiDisconnectTip())
        registerScene(BatteryLevelSmartTasks())
        registerScene(CatonPopupScenes())
        registerScene(PhoneSpeedPopupScenes())
        registerScene(PowerReminderPopupScenes())
        registerScene(RamPopupScenes())
        registerScene(RechargeInPopupScene())
        registerScene(RechargeOutScenes())
        registerScene(WechatCleanPopupScenes())
        registerScene(CleanPopupScene())
        registerScene(WifiConnectPopupScenes())
        registerScene(ApkUselessPopupScenes())
        registerScene(AppInstallPopupScenes())
        registerScene(AppRemovePopupScenes())
        registerScene(KeywordHighlightScenes())
    }

    /**
     * Returns null when no registered scene has that position.
     */
    fun getScene(id: Int): PopupScene? = scenesById[id]

    // Scenes are keyed by the position of their lazily created record.
    fun registerScene(scene: PopupScene) {
        // Reading lazyScene here forces createLazyScene to run during registration.
        scenesById[scene.lazyScene.position] = scene
    }

    suspend fun checkScenes() {
        for (scene in scenesById.values) {
            scene.shouldShow()
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the constructor and its registrations run at
         * most once.
         */
        private val instance: PopupScenesManager by lazy { PopupScenesManager() }

        fun instance(): PopupScenesManager = instance
    }

}
