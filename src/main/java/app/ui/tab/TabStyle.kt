/*
 * Keeps shared tab text settings in the companion: the text size starts at 14f and the label
 * colour resource at kits_bottom_text.
 */
package app.ui.tab

import kit.tab.ColorRes
import support.text.codec.strings.StringDecoder

class TabStyle {

    companion object {

        var textSize = 14f

        val instance: TabStyle? = null
            get() {
                // The backing field stays null, so each read returns a new TabStyle.
                if (field == null) {
                    return TabStyle()
                }
                return field
            }

        var labelResId = ColorRes.kits_bottom_text

        init {
            StringDecoder.decode(byteArrayOf(), 93)
        }

    }
}
