/*
 * Holds one answer cell: a nullable title, rank and note plus a ready flag, with content read and
 * written through note. Equality and hashing use all four fields, and toString joins decoded
 * labels with their values.
 */
package app.routing.model

import app.strings.builder.codec.ByteDecoder
import app.strings.plain.codec.core.StringDecoder
import lib.text.decode.util.TextDecoder

/**
 * Only title lacks a default, and the init block copies each argument over the property defaults.
 */
class LabeledValue (title: String?, rank: Int? = 0, ready: Boolean = false,  note: String? = null) {
    var title: String? = null
    var rank: Int? = 0
    var ready: Boolean = false
    var note: String? = null

    /** The answer put in this cell ([note]), as /phrase/new's page names it. */
    var content: String?
        get() = note
        set(value) { note = value }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other is LabeledValue) title == other.title && rank == other.rank && ready == other.ready && note == other.note else false
    }

    override fun hashCode(): Int {
        // Null fields and false add 0, so a cell with title, rank and note null and ready false
        // hashes to 0.
        var result: Int = title?.hashCode() ?: 0
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + if (ready) 1 else 0
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 241)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 67)).append(rank)
            .append(StringDecoder.decode(byteArrayOf(), 174)).append(ready)
            .append(StringDecoder.decode(byteArrayOf(), 103)).append(note)
        return ByteDecoder.complete(byteArrayOf(), 25, builder)
    }

    init {
        this.title = title
        this.rank = rank
        this.ready = ready
        this.note = note
    }
}
