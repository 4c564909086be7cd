package app.binder2

import app.net.Result
import app.share.result.ShareResult
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** Reads an effect request's answer: [getType] is the JSON type of a [Result] of [ShareResult]. */
class ItemAdapter(val session: ApiError?) {
    fun getType(): Type = object : TypeToken<Result<ShareResult>>() {}.type
}
