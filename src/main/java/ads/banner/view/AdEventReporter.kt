/*
 * Turns AdManager ad callbacks into log lines under the event category. onStatusChanged maps a
 * numeric status from 1 to 8 to a label and adds failure details only for status 4. It writes one
 * line that joins describe(ad), the label, the raw status and those details. onOpenResult logs
 * success, or failure with the error's JSON, and onClicked logs the click. onNativeLoaded does
 * nothing. describe flattens an AdParam into the text shared by every log line.
 */
package ads.banner.view

import app.ads.core.mediation.loader.Category
import app.logging.LogRouter
import core.util.lang.delegate.support.lazy.LazyHelper.createLazy
import ad.core.AdError2
import ad.core.AdManager
import ad.core.AdParam
import ad.core.AdResult
import app.util.bytes.codec.ByteDecoder
import app.util.text.codec.strings.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

internal class AdEventReporter : AdManager.AdParamCallback {

    companion object {
        /**
         * The class holds no fields, so this one companion instance can serve every caller.
         */
        val instance: AdEventReporter by createLazy { AdEventReporter() }

        init {
            StringDecoder.decode(byteArrayOf(), 122)
        }
    }

    override fun onStatusChanged(ad: AdParam, status: Int) {

        // Statuses outside 1 to 8 get an empty label, but the raw number still appears in
        // brackets, so status 9 shows as "[9]".
        val statusText = when (status) {
            1 -> StringDecoder.decode(byteArrayOf(), 178)
            4 -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 94)
            3 -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 38)
            2 -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 110)
            5 -> StringDecoder.decode(byteArrayOf(), 118)
            6 -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 221)
            7 -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 125)
            8 -> StringDecoder.decode(byteArrayOf(), 63)
            else -> ""
        }
        // Only status 4 gathers failure details; a null failInfo gives an empty detail through
        // orEmpty.
        val detailText = if (status == 4) {
            ad.failInfo?.let { fail ->
                val details = StringBuilder().apply {
                    append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 141))
                    // Each of the four failure fields is appended only when it is non-null and
                    // non-empty. A failure with only desc set yields the leading prefix followed
                    // by the desc segment alone.
                    fail.code?.takeIf { it.isNotEmpty() }?.let {
                        append(StringDecoder.decode(byteArrayOf(), 145)).append(fail.code).append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 134))
                    }
                    fail.desc?.takeIf { it.isNotEmpty() }?.let {
                        append(StringDecoder.decode(byteArrayOf(), 177)).append(fail.desc).append(StringDecoder.decode(byteArrayOf(), 95))
                    }
                    fail.platformCode?.takeIf { it.isNotEmpty() }?.let {
                        append(StringDecoder.decode(byteArrayOf(), 148)).append(fail.platformCode).append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 64))
                    }
                    fail.platformMsg?.takeIf { it.isNotEmpty() }?.let {
                        append(StringDecoder.decode(byteArrayOf(), 112)).append(fail.platformMsg)
                    }
                }
                // The filled builder is passed to ByteDecoder.decodeWith, and its return value
                // becomes the detail text.
                ByteDecoder.decodeWith(byteArrayOf(-124), 217, details)
            }.orEmpty()
        } else ""

        // Line layout is prefix, describe(ad), a space, label, status in brackets, a space, then
        // details. With no details the line ends in a trailing space.
        LogRouter.info(
            Category.EVENT,
            StringDecoder.decode(byteArrayOf(), 247),
            "${o0O0OoOo.oOO0oo0O(byteArrayOf(), 84)}${describe(ad)} $statusText[$status] $detailText"
        )
    }

    override fun onNativeLoaded(ad: AdParam) {
    }

    override fun onOpenResult(ad: AdParam, result: AdResult, error: AdError2?) {
        // Any result other than the SUCCESS instance is logged as a failure.
        if (result === AdResult.SUCCESS) {
            LogRouter.info(
                Category.EVENT,
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 134),
                StringDecoder.decode(byteArrayOf(), 21) + describe(ad)
            )
        } else {
            // When error is null, string concatenation appends the text "null" in place of the
            // JSON.
            LogRouter.info(
                Category.EVENT,
                StringDecoder.decode(byteArrayOf(), 134),
                StringDecoder.decode(byteArrayOf(), 155) + describe(ad) +
                        o0O0OoOo.oOO0oo0O(byteArrayOf(), 31) + error?.toJson()
            )
        }
    }

    override fun onClicked(ad: AdParam) {
        LogRouter.info(
            Category.EVENT,
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 139),
            StringDecoder.decode(byteArrayOf(), 18) + describe(ad)
        )
    }

    /**
     * A null ad yields a fixed text. Otherwise positionName, type, strategyName, agent, id and
     * ecpm are joined in that order, each after its own fixed separator.
     */
    fun describe(ad: AdParam?): String {
        if (ad == null) return o0O0OoOo.oOO0oo0O(byteArrayOf(), 51)
        return StringDecoder.decode(byteArrayOf(), 25) + ad.positionName +
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 38) + ad.type +
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 242) + ad.strategyName +
                StringDecoder.decode(byteArrayOf(), 85) + ad.agent +
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 100) + ad.id +
                StringDecoder.decode(byteArrayOf(), 190) + ad.ecpm
    }
}
