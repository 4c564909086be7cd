// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.codec

object ByteDecoder {
    fun evaluate(bytes: ByteArray, mask: Int, arg: Any?): Boolean = false

    /** A log message builder that starts with the text (see adsdk.util.text.helper.ByteDecoder). */
    @JvmStatic
    fun newLogBuilder(start: String): StringBuilder = adsdk.util.text.helper.ByteDecoder.newBuilder(start)

    @JvmStatic
    fun joinText(first: String?, second: String?): String = adsdk.util.text.helper.ByteDecoder.concat(first, second)

    /** Appends the ad's id to the message and logs it under the tag. */
    @JvmStatic
    fun logAdEvent(ad: ad.core.AdParam?, sb: StringBuilder, tag: String) = adsdk.util.text.helper.ByteDecoder.logWithAd(ad, sb, tag)

    @JvmStatic
    fun logAdEventTagged(ad: ad.core.AdParam?, sb: StringBuilder, tag: String) = logAdEvent(ad, sb, tag)
}
