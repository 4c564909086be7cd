/*
 * Exposes two Lazy handles built by AdLog.lazyInit: one for a shared BadgeDefaults instance and
 * one for the BadgeStyle object.
 */
package app.ui.badge

import app.common.ads.log.core.helper.AdLog
import app.runtime.text.codec.impl.TextDecoder

class BadgeDefaults {

    val badgeStyle: Lazy<BadgeStyle> = AdLog.lazyInit { BadgeStyle }

    companion object {

        val defaultBadge: Lazy<BadgeDefaults> = AdLog.lazyInit { BadgeDefaults() }

        init {
            TextDecoder.decode(byteArrayOf(), 142)
        }
    }
}
