package app.routing.model

import java.util.Date
import app.strings.builder.codec.ByteDecoder
import app.strings.plain.codec.core.StringDecoder
import lib.text.decode.util.TextDecoder

class Metrics (startTime: Long = Date().time, maxSize: Int = 50, hits: Int = 0, misses: Int = 0,  errors: Int = 0) {
    val startTime: Long
    val maxSize: Int
    var hits: Int = 0
    var misses: Int = 0
    var errors: Int = 0
    /** Right answers in this round (kept with the round by PhraseStorage.recordRound). */
    var manualSubtractedPrice: Int = 0
    /** Right answers in a row in this round. */
    var streak: Int = 0

    /** The round's number of phrases ([maxSize]). */
    val capacity: Int get() = maxSize
    /** The answers given in this round ([hits]). */
    var orangeModel: Int
        get() = hits
        set(value) { hits = value }
    /** The wrong answers counted against the round's five chances ([errors]); reset to 0 for a new set of chances. */
    var step: Int
        get() = errors
        set(value) { errors = value }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other is Metrics) startTime == other.startTime && maxSize == other.maxSize && hits == other.hits && misses == other.misses && errors == other.errors else false
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + maxSize
        result = 31 * result + hits
        result = 31 * result + misses
        result = 31 * result + errors
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 180)).append(startTime)
            .append(StringDecoder.decode(byteArrayOf(), 150)).append(maxSize)
            .append(TextDecoder.decode(byteArrayOf(), 222)).append(hits)
            .append(StringDecoder.decode(byteArrayOf(), 96)).append(misses)
            .append(TextDecoder.decode(byteArrayOf(), 129)).append(errors)
        return ByteDecoder.finish(byteArrayOf(-86), 131, builder)
    }

    init {
        this.startTime = startTime
        this.maxSize = maxSize
        this.hits = hits
        this.misses = misses
        this.errors = errors
    }
}
