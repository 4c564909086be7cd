package app.ad.config.model

import app.serialization.annotation.ParamValue as o0OOo0o0_2

internal class Attributes {
    @o0OOo0o0_2("r1")
    private var title: String = ""
        get() = field

    @o0OOo0o0_2("q1")
    var items: List<AdTaskInfo>? = null
        get() = field
        private set

    fun hasItems(): Boolean {
        val list = this.items
        return list != null && list.isNotEmpty()
    }
}
