/*
 * Supplies the log tag for image loader error reports.
 */
package ui.image.loader

import protect.strings.runtime.codec.StringDecoder
import app.logging.LogRouter

object ImageLoaderDefaults : LogRouter() {
    override val tag: String = StringDecoder.decode(byteArrayOf(), 26)

}
