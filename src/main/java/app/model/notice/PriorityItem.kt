/*
 * Data item with a code, label, description and mutable rank, ordered by rank so that non-negative
 * ranks sort ascending ahead of negative ones. refCount and status are declared in the body, so
 * equals, hashCode and copy ignore them.
 */
package app.model.notice

import app.util.format.codec.ByteDecoder
import app.util.text.codec.decoder.StringDecoder
import lib.text.codec.decoder.TextDecoder

data class PriorityItem(
    val code: Int,
    val label: String,
    val description: String,
    var rank: Int
) : Comparable<PriorityItem> {

    var refCount = 1

    /** The item's test state: 1 while it runs, 2 when it has a result, 3 when it failed (0 before it starts). */
    var status = 0

    /**
     * Ranks 2 vs 5 give -1, 5 vs 2 give 1, -1 vs 3 give 1 and 3 vs -1 give -1, so a sort yields 0,
     * 1, 2… followed by the negative ranks.
     */
    override fun compareTo(other: PriorityItem): Int {
        val thisWeight = rank
        val otherWeight = other.rank

        return when {
            thisWeight == otherWeight -> 0
            thisWeight <= -1 -> 1  // Negative values go last
            otherWeight > -1 && thisWeight > otherWeight -> 1
            else -> -1
        }
    }

    /**
     * Uses the four constructor fields only, so refCount and status do not appear in the text.
     */
    override fun toString(): String =
        ByteDecoder.decodeAndBuild(
            byteArrayOf(-2), 215,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 178)).append(code)
                .append(StringDecoder.decode(byteArrayOf(), 115)).append(label)
                .append(TextDecoder.decode(byteArrayOf(), 59))
                .append(description)
                .append(StringDecoder.decode(byteArrayOf(), 119)).append(rank)
        )
}
