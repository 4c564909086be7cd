/*
 * Describes one config item that Gson reads from one-letter JSON keys; the registry looks items up
 * by type.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class ConfigEntry(

    @field:SerializedName(value = "t")
    val type: Int = -1,
    @field:SerializedName(value = "n")
    val name: String? = null,
    @field:SerializedName(value = "a")
    val weight: Int = 0,

    @field:SerializedName(value = "v")
    val value: Int = 0

)
