package app.module.feature.crashreport

import app.log.Logger

// The two actions of the welcome text's links (app.about.feed.text.LinkAction); the first commit names them only
// there, so each records that its link was followed.

fun reportDiagnostics() {
    Logger.log("LinkAction", "first welcome link followed")
}

fun reportStatus() {
    Logger.log("LinkAction", "second welcome link followed")
}
