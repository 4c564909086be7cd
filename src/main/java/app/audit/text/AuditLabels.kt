/*
 * Logging router whose tag is the mutable label field, which Java code can read and write.
 */
package app.audit.text

import app.logging.LogRouter
import support.strings.ByteStrings2

object AuditLabels : LogRouter() {
    @JvmField
    var label: String = ByteStrings2.decode(byteArrayOf(), 161)

    override val tag: String
        get() = label
}
