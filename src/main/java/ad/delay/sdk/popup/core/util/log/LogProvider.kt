package ad.delay.sdk.popup.core.util.log

import app.log.Logger

/** The pop-up flow's log: the app's tagged logger under the pop-up's tag. */
object LogProvider {
    private val printer = Logger.tag("PopupScenes")

    fun logger(): Logger.Printer = printer
}
