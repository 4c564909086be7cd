/*
 * Gson envelope holding an integer success code and a typed, nullable result.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("success")
    private val success: Int = 0

    @SerializedName("result")
    var result: T? = null
}
