/*
 * Holds a title and an optional list of AdTaskInfo entries, both filled by Gson under the
 * serialized keys given.
 */
package app.ad.config.model

import com.google.gson.annotations.SerializedName

internal class Attributes {
    @SerializedName("r1")
    private var title: String = ""
        get() = field

    @SerializedName("q1")
    var items: List<AdTaskInfo>? = null
        get() = field
        private set

    /**
     * A null list and an empty list both count as having no items.
     */
    fun hasItems(): Boolean {
        val list = this.items
        return list != null && list.isNotEmpty()
    }
}
