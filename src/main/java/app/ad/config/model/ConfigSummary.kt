/*
 * Renders a ConfigSource as one line of text by interleaving decoded label segments with the
 * source's nine text fields in a fixed order. Each null field contributes an empty string, so a
 * missing value never shows up as the word null.
 */
package app.ad.config.model

import app.common.text.codec.internal.StringDecoder
import shared.support.text.codec.KeyedStringDecoder

class ConfigSummary(@JvmField val config: ConfigSource) {

    /**
     * Two literal commas sit between segments, one after icon and one after footer, and a closing
     * parenthesis ends the text.
     */
    override fun toString(): String {
        return KeyedStringDecoder.decode(byteArrayOf(), 168) +
                (config.title ?: "") +
                StringDecoder.decode(byteArrayOf(), 13) +
                (config.subtitle ?: "") +
                KeyedStringDecoder.decode(byteArrayOf(), 35) +
                (config.description ?: "") +
                KeyedStringDecoder.decode(byteArrayOf(), 227) +
                (config.icon ?: "") +
                "," +
                StringDecoder.decode(byteArrayOf(), 83) +
                (config.banner ?: "") +
                KeyedStringDecoder.decode(byteArrayOf(), 116) +
                (config.footer ?: "") +
                "," +
                StringDecoder.decode(byteArrayOf(), 86) +
                (config.header ?: "") +
                StringDecoder.decode(byteArrayOf(), 156) +
                (config.body ?: "") +
                StringDecoder.decode(byteArrayOf(), 243) +
                (config.suffix ?: "") +
                ")"
    }
}
