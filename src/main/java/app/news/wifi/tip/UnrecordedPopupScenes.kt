package app.news.wifi.tip

import app.catalog.entry.RecordItem
import scenes.popup.manager.PopupScene

/**
 * Pop-up scenes that the scenes manager (scenes.popup.manager.PopupScenesManager) registers but for which the first
 * commit holds no file: nothing tells their records (texts, the position they are filed under) or checks, so each
 * has a blank record at the default position and PopupScene's own answers.
 */
abstract class UnrecordedPopupScene : PopupScene() {
    override fun createLazyScene() = RecordItem(0, "", "", "", "", "", "", "", "")
}

class AppInstallPopupScenes : UnrecordedPopupScene()

class CatonPopupScenes : UnrecordedPopupScene()

class RamPopupScenes : UnrecordedPopupScene()

class WifiConnectPopupScenes : UnrecordedPopupScene()

class AppRemovePopupScenes : UnrecordedPopupScene()
