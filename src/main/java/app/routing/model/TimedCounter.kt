/*
 * Keeps running totals: all answers in major, right answers in minor, and a creation time in
 * milliseconds, with madnessStat and positive as second names for the two counts. Equality and
 * hashing include the timestamp.
 */
package app.routing.model

import app.strings.builder.codec.ByteDecoder
import app.strings.plain.codec.core.StringDecoder
import lib.text.decode.util.TextDecoder

class TimedCounter (major: Int = 0, minor: Int = 0, timestamp: Long = System.currentTimeMillis()) {
    var major: Int = 0
    var minor: Int = 0
    /**
     * This 0 is replaced in init by the argument, which defaults to the time of construction.
     */
    var timestamp: Long = 0

    /** All answers given ([major]). */
    var madnessStat: Int
        get() = major
        set(value) { major = value }
    /** All right answers ([minor]); the page numbers the question from it. */
    var positive: Int
        get() = minor
        set(value) { minor = value }
    override fun equals(other: Any?): Boolean {
        // Counters with equal counts but different timestamps are not equal.
        return if (this === other) true else if (other is TimedCounter) major == other.major && minor == other.minor && timestamp == other.timestamp else false
    }

    override fun hashCode(): Int {
        // Example: major 1, minor 2 and timestamp 0 give (1*31+2)*31+0 = 1023.
        var result = major
        result = 31 * result + minor
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 64)).append(major)
            .append(TextDecoder.decode(byteArrayOf(), 97)).append(minor)
            .append(TextDecoder.decode(byteArrayOf(), 118)).append(timestamp)
        return ByteDecoder.finish(byteArrayOf(-62), 235, builder)
    }

    init {
        this.major = major
        this.minor = minor
        this.timestamp = timestamp
    }
}
