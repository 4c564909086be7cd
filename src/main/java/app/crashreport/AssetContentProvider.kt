/*
 * Supplies an XmlStore with its root tag and with its input, read from a file packaged in the
 * application assets.
 */
package app.crashreport

import app.lookup.XmlStore
import app.strings.StringDecoder
import bytestrings.ByteStrings2
import java.io.InputStream

class AssetContentProvider
    : XmlStore() {

    companion object {
        init {
            // Ket qua giai ma khong duoc dung
            StringDecoder.decode(byteArrayOf(), 33)
        }

        /**
         * Built on first access, and load runs before the instance is returned, so the store is
         * filled before use.
         */
        private val lazyInstance = lazy {
            val instance = AssetContentProvider()
            instance.load()
            return@lazy instance as XmlStore
        }
    }

    override val rootTag get() = StringDecoder.decode(byteArrayOf(), 120)

    override fun openStream(): InputStream = context.assets.open(ByteStrings2.decode(byteArrayOf(), 81))
}
