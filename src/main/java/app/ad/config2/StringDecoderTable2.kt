package app.ad.config2

import app.util.text.codec.lookup.StringLookup
import shared.res.ids.codec.ResIds

object StringDecoderTable2 {
    // The decoded values are not kept.
    init {
        ResIds.decode(byteArrayOf(), 65)
        StringLookup.decode(byteArrayOf(), 164)
    }
}
