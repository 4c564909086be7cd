/*
 * Holds one feed article as Gson reads it from the short JSON keys. The display fields can be read
 * from outside but are set only during deserialization. The tag field stays private and is reached
 * through tags, and the other private fields are visible only through toString.
 */
package app.feed.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Article : Serializable {
    @SerializedName("c")
    private var category: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    private var display: String = ""

    @SerializedName("f")
    var from: String = ""
        private set

    @SerializedName("p")
    var picture: String = ""
        private set

    @SerializedName("t")
    var title: String = ""
        private set

    @SerializedName("u")
    var url: String = ""
        private set

    @SerializedName("i")
    private var tagIds: String = ""

    // Splits the raw tag field into separate entries; empty when the field is empty.
    val tags: List<String>
        get() = ArrayList<String>().also { tags ->
            if (tagIds.isNotEmpty()) {
                // Splits on the delimiter that the helper call returns. A new list is built on
                // every read, so changing one result never changes tagIds or later reads.
                tags.addAll(
                    tagIds.split(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 95)
                    )
                )
            }
        }

    /**
     * Joins a label from the helper calls with each field in turn, including the private ones, and
     * ends with a closing parenthesis.
     */
    override fun toString(): String =
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 76) + from +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 164) + url +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 250) + title +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 200) + picture +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 18) + tagIds +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 219) + commentCount +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 106) + display +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 102) + category + ")"
}
