package app.dp.task.parse

import app.dp.task.model.InitTask
import org.json.JSONObject

/** Makes the content SDK's start-up task from its payload's JSON; none without a payload. */
object TaskParser {
    @JvmStatic
    fun parse(json: JSONObject?): InitTask? = json?.let { InitTask(it) }
}
