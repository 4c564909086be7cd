package com.vellafen.sceneslib.ui.scenes.model.ap

import app.library.core.shared.base.helper.StepSequence.Step

// Body run by the step runner of the running animation: executes the captured step.
internal suspend inline fun Step.runningAnimInlinedRunner() {
    execute()
}
