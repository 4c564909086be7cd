package app.dp.task.model

import org.json.JSONObject

/**
 * A start-up task of the content SDK, read from its payload and handed by DpSdkInitializer to the SDK's
 * remote init: the payload's [config], and the [state] the task has reached (logged after init).
 */
open class InitTask(val config: JSONObject?) {
    var state: Int = 0
}
