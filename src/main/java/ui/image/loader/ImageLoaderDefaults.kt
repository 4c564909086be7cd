package ui.image.loader

import protect.strings.runtime.codec.StringDecoder
import app.logging.LogRouter

object ImageLoaderDefaults : LogRouter() {
    override var defaultTag: String = StringDecoder.decode(byteArrayOf(), 26)

}
