package ad.delay.control

import app.base.step.Step
import kotlinx.coroutines.CoroutineScope

// Coroutine block that runs a single step to completion.
fun runner(step: Step): suspend CoroutineScope.() -> Unit = {
    step.run()
}
