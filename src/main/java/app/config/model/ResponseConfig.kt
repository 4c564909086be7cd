/*
 * Top-level config payload built by Gson, holding two sizes and the item list, which stays null
 * when its key is absent.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class ResponseConfig(

    @field:SerializedName(value = "aos")
    val width: Int = 0,

    @field:SerializedName(value = "acs")
    val height: Int = 0,

    @field:SerializedName(value = "data")
    val items: List<ConfigEntry>? = null
) {
    companion object
}
