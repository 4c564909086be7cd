/*
 * Holds one titled entry with path, count, label, url and duration, all mutable, plus a selection
 * flag kept outside the constructor. Identity rests on title alone, since equals and hashCode both
 * ignore every other field. hasUrl and toString build their text from prefixes and separators
 * decoded at call time.
 */
package app.media.model3

import android.text.TextUtils
import app.support.strings.codec.impl.StringDecoder
import app.support.text.codec.ByteDecoder
import shared.util.text.codec.ByteStringsDecoder

class Attachment(
    var title: String = "",
    var path: String = "",
    var count: Int = 0,
    var label: String= "",
    var url: String= "",
    var duration: String = "",

) {
    // Attachments count as equal when their titles match.
    override fun equals(other: Any?): Boolean {
        if (other != null && other is Attachment) {
            // Only title is compared, so two entries that differ in path, count, url, duration or
            // selection still count as equal.
            return TextUtils.equals(other.title, this.title)
        }
        return false
    }

    // Whether this folder is the one shown (the folder list marks it)
    private var selected = false

    fun isSelected(): Boolean = selected

    fun setSelected(value: Boolean) {
        selected = value
    }

    fun hasUrl(): Boolean {

        // The prefix is decoded on every call and compared with the start of url; no other field
        // affects the result.
        return url.startsWith(StringDecoder.decode(byteArrayOf(), 179)) == true
    }

    /**
     * Kept in step with equals; because title is a var, changing it while the object is a HashSet
     * element or HashMap key leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 0)).append(title)
            .append(ByteStringsDecoder.decode(byteArrayOf(), 132)).append(path)
            .append(ByteStringsDecoder.decode(byteArrayOf(), 157)).append(count)
            .append(ByteStringsDecoder.decode(byteArrayOf(), 204)).append(label)
            .append(ByteStringsDecoder.decode(byteArrayOf(), 218)).append(url)
        // Duration and the selection flag are not appended.
        return ByteDecoder.decodeAndBuild(byteArrayOf(68), 109, builder)
    }
}
