/*
 * Gson model of one hot-search entry: its keyword text and search count.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

class HotWord {
    @SerializedName("keyword")
    val keyword: String = ""

    @SerializedName("searches")
    private val searches: Long = 0L
}
