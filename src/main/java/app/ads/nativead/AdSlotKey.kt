/*
 * Identifies a native ad slot by its id and optional renderer, and caches the view object created
 * for it so later binds can reuse it.
 */
package app.ads.nativead

import ui.overlay.contract.OverlayCallback as ApiClient
import app.ui.screen.click.ViewRenderer
import app.text.format.util.TextAssembler
import support.text.codec.strings.StringDecoder

class AdSlotKey(val slotId: String, val options: ViewRenderer? = null) {
    var adView: ApiClient? = null

    /**
     * Only slotId and options count for equality and hash, so attaching adView never changes how a
     * key compares.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AdSlotKey && slotId == other.slotId && options == other.options
    }

    override fun hashCode(): Int {
        var result = slotId.hashCode()
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 69)).append(slotId)
            .append(StringDecoder.decode(byteArrayOf(), 52)).append(options)
        return TextAssembler.complete(byteArrayOf(36), 13, builder)
    }
}
