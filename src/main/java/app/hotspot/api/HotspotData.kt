/*
 * Gson model of the hotspot payload; topwords stays null when the field is absent.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

/**
 * 热搜数据结构
 */
class HotspotData {
    @SerializedName("topwords")
    val topwords: List<HotWord>? = null
}
