/*
 * Holds a flat set of string settings, each tagged with a short ConfigKey, plus seven optional
 * lists of RouteRule entries, and turns some of those strings into numbers and flags when they are
 * read. Parsed numbers are cached: cachedInterval and RouteRule.cachedPriority use -1 to mean "not
 * computed yet", while the Number and Count properties delegate to LazyCache with a default
 * callable and a parsing callable. The is*Enabled flags compare a raw setting with a decoded
 * marker on every read. The caching members are marked transient so Gson skips them when
 * serializing.
 */
package app.ad.config.model

import app.common.delegate.LazyCache
import com.google.gson.annotations.SerializedName
import app.text.builder.TextBuilder
import app.text.codec.StringLookup
import strings.decode.StringDecoder
import java.util.concurrent.Callable

class AdHolder {
    /**
     * Private and read only through isFlagEnabled.
     */
    @ConfigKey("y")
    private var flagText: String = StringLookup.decode(byteArrayOf(), 169)

    @ConfigKey("z")
    private var zoneName: String = StringLookup.decode(byteArrayOf(), 135)

    @ConfigKey("o")
    var outputText: String? = null
        private set

    @ConfigKey("p")
    var resultUrl: String? = null
        private set

    @ConfigKey("d2")
    var lookupName: String = StringLookup.decode(byteArrayOf(), 212)
        private set

    @ConfigKey("a1")
    var mapKey: String = StringLookup.decode(byteArrayOf(), 254)
        private set

    @ConfigKey("b1")
    var bucketName: String = StringDecoder.ByteStrings2(byteArrayOf(), 146)
        private set

    @ConfigKey("d1")
    var retryRaw: String = StringDecoder.ByteStrings2(byteArrayOf(), 212)
        private set

    @ConfigKey("e1")
    var headerText: String = StringDecoder.ByteStrings2(byteArrayOf(), 142)
        private set

    @ConfigKey("f1")
    var sessionKey: String = StringLookup.decode(byteArrayOf(), 171)
        private set

    @ConfigKey("i1")
    var intervalKey: String = StringLookup.decode(byteArrayOf(), 30)
        private set

    @ConfigKey("j1")
    var durationText: String = StringLookup.decode(byteArrayOf(), 29)
        private set

    @ConfigKey("a2")
    var trackingId: String = StringLookup.decode(byteArrayOf(), 242)
        private set

    @ConfigKey("a3")
    var retryText: String = StringDecoder.ByteStrings2(byteArrayOf(), 62)
        private set

    @ConfigKey("b2")
    var bindingId: String = StringLookup.decode(byteArrayOf(), 0)
        private set

    @ConfigKey("c2")
    var slotText: String = StringLookup.decode(byteArrayOf(), 21)
        private set

    @ConfigKey("f")
    private var suffix: String = ""

    @ConfigKey("e2")
    var ratioKey: String = StringDecoder.ByteStrings2(byteArrayOf(), 84)
        private set

    @ConfigKey("g")
    var prefix: String = ""
        private set

    @ConfigKey("h1")
    var timeText: String = StringLookup.decode(byteArrayOf(), 60)
        private set

    /**
     * This text is parsed two ways: as an Int by cachedInterval and as a Long by TimeoutCallable,
     * so "3000000000" gives 0 in the first and 3000000000 in the second.
     */
    @ConfigKey("e")
    var intervalText: String? = StringDecoder.ByteStrings2(byteArrayOf(), 196)
        private set

    @ConfigKey("x")
    var extraKey: String = StringDecoder.ByteStrings2(byteArrayOf(), 191)
        private set

    @ConfigKey("w")
    var limitText: String = StringDecoder.ByteStrings2(byteArrayOf(), 107)
        private set

    @ConfigKey("v")
    var valueText: String = StringLookup.decode(byteArrayOf(), 166)
        private set

    @ConfigKey("u")
    var urlPath: String = StringLookup.decode(byteArrayOf(), 79)
        private set

    @ConfigKey("q")
    var primaryName: String? = null
        private set

    @ConfigKey("r")
    var secondaryName: String? = null
        private set

    @ConfigKey("a7")
    var extraText: String = StringLookup.decode(byteArrayOf(), 151)
        private set

    @ConfigKey("a4")
    var adUnit: String = StringDecoder.ByteStrings2(byteArrayOf(), 36)
        private set

    @ConfigKey("a5")
    var ratioText: String = StringLookup.decode(byteArrayOf(), 255)
        private set

    @ConfigKey("a6")
    var bannerId: String = StringDecoder.ByteStrings2(byteArrayOf(), 39)
        private set

    @ConfigKey("k")
    var apiKey: String = StringLookup.decode(byteArrayOf(), 70)
        private set

    @ConfigKey("a8")
    var versionCode: String = StringDecoder.ByteStrings2(byteArrayOf(), 222)
        private set

    @ConfigKey("a9")
    private var localeText: String = StringLookup.decode(byteArrayOf(), 55)

    @ConfigKey("s")
    var sourceUrl: String = StringDecoder.ByteStrings2(byteArrayOf(), 35)
        private set

    @ConfigKey("c1")
    var title: String = ""
        private set

    @ConfigKey("t")
    var tag: String = StringDecoder.ByteStrings2(byteArrayOf(), 243)
        private set

    @ConfigKey("g1")
    var suffixField: String = ""
        private set

    /**
     * The seven RouteRule lists default to null, so callers must handle null as well as an empty
     * list.
     */
    @ConfigKey("i")
    var headers: List<RouteRule>? = null
        private set

    @ConfigKey("h")
    var itemList: List<RouteRule>? = null
        private set

    @ConfigKey("n")
    var jumpList: List<RouteRule>? = null
        private set

    @ConfigKey("m")
    var nodes: List<RouteRule>? = null
        private set

    @ConfigKey("f2")
    var menuItems: List<RouteRule>? = null
        private set

    @ConfigKey("j")
    var feeds: List<RouteRule>? = null
        private set

    @ConfigKey("l")
    var links: List<RouteRule>? = null
        private set

    @ConfigKey("g2")
    private var gateFlag: String = StringDecoder.ByteStrings2(byteArrayOf(), 114)

    /**
     * The getter fills the -1 slot from intervalText on first read; for example "45" gives 45,
     * while null, "" or "abc" give 0.
     */
    @Transient
    var cachedInterval: Long = -1
        private set
        get() {
            // A parsed value of -1 writes -1 back, so for that text the parse repeats on every
            // read.
            if (field == -1L) {
                val interval = intervalText?.toIntOrNull()
                field = interval?.toLong() ?: 0L
            }
            return field
        }

    @delegate:Transient
    val sourceUrlNumber: Long by LazyLong {
        val value = sourceUrl
        if (value.isNullOrEmpty() || value == StringDecoder.ByteStrings2(byteArrayOf(), 48)) null
        else value.toLongOrNull()
    }

    @delegate:Transient
    val tagNumber: Long by LazyLong {
        val value = tag
        if (value.isNullOrEmpty() || value == StringLookup.decode(byteArrayOf(), 140)) null
        else value.toLongOrNull()
    }

    @delegate:Transient
    val urlPathNumber: Long by LazyLong {
        val value = urlPath
        if (value.isNullOrEmpty() || value == StringLookup.decode(byteArrayOf(), 213)) null
        else value.toLongOrNull()
    }

    @delegate:Transient
    val trackingIdNumber: Long by LazyLong {
        val value = trackingId
        if (value.isNullOrEmpty() || value == StringDecoder.ByteStrings2(byteArrayOf(), 154)) null
        else value.toLongOrNull()
    }

    @delegate:Transient
    val firstUnsetNumber: Long by LazyLong {
        val value = ""
        if (value.isEmpty() || value == StringLookup.decode(byteArrayOf(), 55)) null
        else value.toLongOrNull()
    }

    @delegate:Transient
    val secondUnsetNumber: Long by LazyLong {
        val value = ""
        if (value.isEmpty() || value == StringDecoder.ByteStrings2(byteArrayOf(115), 67)) null
        else value.toLongOrNull()
    }

    @delegate:Transient
    val thirdUnsetNumber: Long by LazyLong {
        val value = ""
        if (value.isEmpty() || value == StringLookup.decode(byteArrayOf(), 244)) null
        else value.toLongOrNull()
    }

    @delegate:Transient
    val valueTextCount: Int by LazyCache<Int>(ConstantCallable(50), Callable<Int?> {
        val value = valueText
        if (value.isNullOrEmpty()) return@Callable null
        val number = value.toIntOrNull() ?: return@Callable null
        // For example "0" and "-5" both give 1, and "20" stays 20.
        return@Callable number.coerceAtLeast(1)
    })

    @delegate:Transient
    val extraKeyCount: Int by LazyCache<Int>(ConstantCallable(50), Callable<Int?> {
        val value = extraKey
        if (value.isNullOrEmpty()) return@Callable null
        val number = value.toIntOrNull() ?: return@Callable null
        return@Callable number.coerceAtLeast(1)
    })

    @delegate:Transient
    val limitCount: Int by LazyCache<Int>(ConstantCallable(50), Callable<Int?> {
        val value = limitText
        if (value.isNullOrEmpty()) return@Callable null
        val number = value.toIntOrNull() ?: return@Callable null
        return@Callable number.coerceAtLeast(1)
    })

    @delegate:Transient
    val bindingIdCount: Int by LazyCache<Int>(ConstantCallable(50), Callable<Int?> {
        val value = bindingId
        if (value.isNullOrEmpty()) return@Callable null
        val number = value.toIntOrNull() ?: return@Callable null
        return@Callable number.coerceAtLeast(1)
    })

    @delegate:Transient
    val apiKeyNumber: Long by LazyCache<Long>(ConstantLongCallable(120L), Callable<Long?> {
        val value = apiKey
        if (value.isNullOrEmpty()) return@Callable null
        val number = value.toLongOrNull() ?: return@Callable null
        return@Callable number.coerceAtLeast(1L)
    })

    val isDurationTextEnabled: Boolean
        get() = durationText == StringLookup.decode(byteArrayOf(), 171)

    val isSessionKeyEnabled: Boolean
        get() = sessionKey == StringDecoder.ByteStrings2(byteArrayOf(), 78)

    val isIntervalKeyEnabled: Boolean
        get() = intervalKey == StringLookup.decode(byteArrayOf(), 39)

    val isMapKeyEnabled: Boolean
        get() = mapKey == StringDecoder.ByteStrings2(byteArrayOf(), 205)

    val isGateEnabled: Boolean
        get() = gateFlag == StringDecoder.ByteStrings2(byteArrayOf(), 179)

    val isFlagEnabled: Boolean
        get() = flagText == StringLookup.decode(byteArrayOf(), 141)

    // Falls back to 3 when the text is not a number.
    val retryLimit: Int
        get() = retryRaw.toIntOrNull() ?: 3

    /**
     * Same fallback rule as retryLimit, applied to headerText: "x" gives 3 and "7" gives 7.
     */
    val headerLimit: Int
        get() = headerText.toIntOrNull() ?: 3

    /**
     * Declared inner so that it can create the inner TimeoutCallable, which reads intervalText
     * from this holder.
     */
    inner class LazyLong(callable: Callable<Long?>) : LazyCache<Long>(TimeoutCallable(), callable)

    // Default for LazyLong: the interval text as a number, or 60 when it cannot be parsed.
    inner class TimeoutCallable : Callable<Long> {
        override fun call(): Long {
            val value = intervalText
            // Null or empty intervalText is replaced by a decoded default before parsing, so 60 is
            // returned only when the chosen text is not a valid Long.
            val safe = if (value.isNullOrEmpty()) StringDecoder.ByteStrings2(byteArrayOf(), 62) else value
            val number = safe.toLongOrNull() ?: return 60L
            return number
        }
    }

    /**
     * One routing entry: a source, a destination and an optional list of paths, with fields named
     * by both ConfigKey and SerializedName.
     */
    class RouteRule {
        /**
         * Gson maps the JSON names "close", "outNewsSw" and "path" onto these fields.
         */
        @SerializedName("close")
        var closeText: String? = StringDecoder.ByteStrings2(byteArrayOf(), 35)

        @ConfigKey("k1")
        var source: String = ""

        @ConfigKey("l1")
        var destination: String = ""
            private set

        @ConfigKey("m1")
        private var hint: String = ""

        @SerializedName("outNewsSw")
        private var outNewsSwitch: String = ""

        @SerializedName("path")
        var paths: List<String>? = null
            private set

        @Transient
        var cachedPriority: Int = -1
            private set
            get() {
                if (field == -1) {
                    val value = destination.toIntOrNull()
                    if (value != null) field = value
                }
                return field
            }

        val hasCloseText: Boolean
            get() {
                val value = closeText
                return !value.isNullOrEmpty() && value == StringLookup.decode(byteArrayOf(), 137)
            }

        override fun toString(): String {
            // The output is source, destination and paths, joined by decoded separators, and the
            // builder is passed to TextBuilder.finish, whose result is returned. A null paths list
            // appends as "null".
            val sb = StringBuilder()
            sb.append(StringLookup.decode(byteArrayOf(), 133))
                .append(source)
                .append(StringDecoder.ByteStrings2(byteArrayOf(), 213))
                .append(destination)
                .append(StringLookup.decode(byteArrayOf(), 192))
                .append(paths)
            return TextBuilder.finish(byteArrayOf(), 67, sb)
        }
    }
}
