/*
 * Holds one choice: a level, a required character label and a ready mark that setEnabled sets.
 * Equality and hashing use all three fields, so marking a choice changes both its equality and its
 * hash.
 */
package app.routing.model

import app.strings.builder.codec.ByteDecoder
import app.strings.plain.codec.core.StringDecoder
import lib.text.decode.util.TextDecoder

class NamedFlag (level: Int = 0, label: String, isReady: Boolean = false) {
    var level: Int = 0
    val label: String

    /** The choice's character ([label]), as /phrase/new's page names it. */
    val content: String get() = label
    var isReady: Boolean = false

    /** Marks this choice ([isReady]); PhraseHighlightAction marks the right one. */
    fun setEnabled(enabled: Boolean) {
        isReady = enabled
    }
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other is NamedFlag) level == other.level && label == other.label && isReady == other.isReady else false
    }

    override fun hashCode(): Int {
        // Example: level 2, label "a" (hash 97) and ready true give (2*31+97)*31+1 = 4930.
        var result: Int = level
        result = 31 * result + label.hashCode()
        result = 31 * result + if (isReady) 1 else 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 218))
            .append(level)
            .append(TextDecoder.decode(byteArrayOf(), 30)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 35)).append(isReady)
        return ByteDecoder.complete(byteArrayOf(), 35, builder)
    }

    /**
     * label is a val, so this is its only assignment, while level and isReady stay mutable.
     */
    init {
        this.level = level
        this.label = label
        this.isReady = isReady
    }
}
