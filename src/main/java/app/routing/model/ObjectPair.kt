package app.routing.model

import app.strings.builder.codec.ByteDecoder
import app.strings.plain.codec.core.StringDecoder
import lib.text.decode.util.TextDecoder

class ObjectPair (first: Metrics, second: TimedCounter) {
    val first: Metrics
    val second: TimedCounter

    /** The current round ([first]), as /phrase/new's page and answer step name it. */
    val round: Metrics get() = first
    /** The round's progress: the round itself, whose [Metrics.step] the page resets. */
    val progress: Metrics get() = first
    /** The running totals ([second]). */
    val totals: TimedCounter get() = second

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other is ObjectPair) first == other.first && second == other.second else false
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 200)).append(first)
            .append(TextDecoder.decode(byteArrayOf(), 147)).append(second)
        return ByteDecoder.complete(byteArrayOf(), 69, builder)
    }

    init {
        this.first = first
        this.second = second
    }
}
