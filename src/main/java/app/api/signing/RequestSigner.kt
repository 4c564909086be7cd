/*
 * Builds and signs the query parameters sent with API requests. collectParams gathers app config
 * values, device identifiers and a millisecond timestamp into a mutable list. sign then sorts that
 * same list in place, appends a digest entry computed over the joined entries plus the app key,
 * and returns an encoding of the full joined string. Both steps go through joinNonEmpty, so an
 * entry with an empty key or value never reaches the digest or the output.
 */
package app.api.signing

import android.provider.Settings
import app.common.base.lib.app.di.AppComponentHolder
import app.runtime.strings.lookup.core.StringLookup
import app.runtime.text.builder.ByteDecoder
import app.sdk.core.api.AppInitializer
import bytes.ByteData
import textcodec.runtime.strings.decode.StringDecoder

object RequestSigner {

    @JvmStatic
    fun collectParams(): MutableList<Pair<String, String>> {
        val config = AppInitializer.config
        val pkgPrefix = config.pkgPrefix()
        val stage = config.stage()
        val appId = config.appId
        val projectId = config.projectId
        val tier = StringDecoder.decode(byteArrayOf(), 103)
        // The current time in milliseconds makes each collected set, and so each signature, differ
        // between calls.
        val nonce = System.currentTimeMillis().toString()
        val channel = config.channel
        val deviceId = config.deviceId
        val oaid = config.oaid
        val lsn = config.lsn
        // Entry order here does not matter, because sign sorts by key before joining.
        val params = mutableListOf(
            Pair(StringDecoder.decode(byteArrayOf(), 8), pkgPrefix),
            Pair(StringDecoder.decode(byteArrayOf(), 128), stage),
            Pair(StringLookup.decode(byteArrayOf(), 24), appId),
            Pair(StringLookup.decode(byteArrayOf(), 107), projectId),
            Pair(StringDecoder.decode(byteArrayOf(), 28), tier),
            Pair(StringDecoder.decode(byteArrayOf(), 96), nonce),
            Pair(StringDecoder.decode(byteArrayOf(), 184), channel),
            Pair(StringLookup.decode(byteArrayOf(), 93), deviceId),
            Pair(StringDecoder.decode(byteArrayOf(), 1), oaid),
            Pair(StringLookup.decode(byteArrayOf(), 52), lsn),
            Pair(
                StringDecoder.decode(byteArrayOf(), 245),
                Settings.Secure.getString(
                    AppComponentHolder.baseAppComponent.context().contentResolver,
                    StringLookup.decode(byteArrayOf(), 152)
                )
            )
        )
        return params
    }

    @JvmField
    val keyComparator = ParamKeyComparator()

    // Sorts the params by key, appends a hash entry built from the joined params and the app key,
    // then returns the encoded form of the joined params.
    @JvmStatic
    fun sign(params: MutableList<Pair<String, String>>): String {
        // This sorts the caller's own list, and the digest is taken over the sorted order, so a
        // different order would give a different hash.
        params.sortWith(keyComparator)
        val config = AppInitializer.config
        val baseStr = ByteDecoder.builder(joinNonEmpty(params))
            .append(StringDecoder.decode(byteArrayOf(), 240))
            .append(config.appKey).toString()
        val digest = ByteData.encode(baseStr).hash().asText()
        val pair = Pair(StringDecoder.decode(byteArrayOf(), 191), digest)
        // The digest entry is added after the sort, so it always ends the joined string and is not
        // part of its own hashed input.
        params.add(pair)
        val fullStr = joinNonEmpty(params)
        val scgBytes = ByteData.encode(fullStr)
        return scgBytes.encoded()
    }

    // Orders params by key, with null entries last.
    class ParamKeyComparator : java.util.Comparator<Pair<String, String>?> {
        override fun compare(o1: Pair<String, String>?, o2: Pair<String, String>?): Int {
            // String.compareTo orders keys by UTF-16 code units, so uppercase comes before
            // lowercase, for example "Z" before "a". Equal keys return 0 and keep their list
            // order, because sortWith is stable.
            return when {
                o1 == null && o2 == null -> 0
                o1 == null -> 1
                o2 == null -> -1
                else -> o1.first.compareTo(o2.first)
            }
        }
    }

    // Joins the params whose key and value are both non-empty as key=value entries.
    @JvmStatic
    fun joinNonEmpty(params: List<Pair<String, String>>): String =
        params.asSequence()
            .filter(NonEmptyPairFilter)
            .joinToString(StringDecoder.decode(byteArrayOf(), 40), transform = PairToQueryString)

    private object NonEmptyPairFilter : (Pair<String, String>) -> Boolean {
        // An entry with an empty value, such as an empty channel, is dropped entirely rather than
        // sent as key=.
        override fun invoke(p: Pair<String, String>) = p.first.isNotEmpty() && p.second.isNotEmpty()
    }

    private object PairToQueryString : (Pair<String, String>) -> String {
        /**
         * No URL encoding is applied here, so values are joined exactly as stored.
         */
        override fun invoke(p: Pair<String, String>) = "${p.first}=${p.second}"
    }

}
