/*
 * Holds an optional KeyValue, a Long time and an optional list of ListItem, and gives them value
 * semantics. equals compares all three fields, and hashCode mixes the same three, so equal objects
 * hash alike.
 */
package app.media.model2

class ApiClient(
    var level: KeyValue? = null,
    var time: Long = 0,
    var items: List<ListItem>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiClient) return false

        if (level != other.level) return false
        if (time != other.time) return false
        return items == other.items
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each later step multiplies by 31 before adding. So with
        // level null, time 0 and items null, the result stays 0 at every step.
        var result = level?.hashCode() ?: 0
        result = 31 * result + time.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each field is appended after a label from a helper call, then the builder is passed to a
        // final helper whose result is returned.
        val sb = StringBuilder()
        sb.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 168)).append(level)
        sb.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 166)).append(time)
        sb.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 133)).append(items)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(byteArrayOf(), 237, sb)
    }
}
