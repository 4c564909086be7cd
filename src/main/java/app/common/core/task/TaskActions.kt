package app.common.core.task

import app.crashreport.ProcessUtils

/** The power-saving step of the power-reminder pop-up: ends the background apps, as the battery scene's first step does. */
object TaskActions {
    fun perform(): Int = ProcessUtils.killBackgroundApps()
}
