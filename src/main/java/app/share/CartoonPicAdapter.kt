package app.share

import app.binder2.ApiError
import app.net.Result
import app.share.result.CartoonPicResult
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** Reads a cartoon request's answer: [getType] is the JSON type of a [Result] of [CartoonPicResult]. */
class CartoonPicAdapter(val session: ApiError?) {
    fun getType(): Type = object : TypeToken<Result<CartoonPicResult>>() {}.type
}
