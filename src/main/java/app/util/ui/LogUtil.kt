/*
 * Keeps one shared log writer, created under a decoded name, and writes each message after its
 * tag.
 */
package app.util.ui

import app.base.framework.common.logging.writer.LogWriters
import app.support.strings.codec.lookup.StringLookup

object LogUtil {
    @JvmField
    val logger = LogWriters.create(StringLookup.decode(byteArrayOf(), 197))

    fun log(tag: String, msg: String) {
        with(logger) {
            // Tag and message are joined by a single space.
            write("$tag $msg")
        }
    }
}
