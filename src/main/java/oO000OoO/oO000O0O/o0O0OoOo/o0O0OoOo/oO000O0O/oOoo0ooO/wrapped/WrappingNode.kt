package oO000OoO.oO000O0O.o0O0OoOo.o0O0OoOo.oO000O0O.oOoo0ooO.wrapped

import app.launch.Launcher
import com.app.scenes.impl.model.TriggerType

/**
 * The uninstall dialog's launcher (made only by scenes.manager.trigger.uninstall.UninstallDialogTrigger). The first
 * commit holds no file for it and nothing tells which page it opens, so it starts no scene (Launcher.launch).
 */
class WrappingNode : Launcher() {
    override fun getType(): String = TriggerType.UNINSTALL_DIALOG.type
}
