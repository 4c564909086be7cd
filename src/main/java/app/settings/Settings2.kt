/*
 * Holds the page size and enabled flag persisted for SettingsViewModel. Equality and hashing use
 * only those two values.
 */
package app.settings

import app.cache.time.Timestamp
import app.util.bytes.codec.ByteDecoder
import base.text.codec.table.TextDecoder

class Settings2(
    var pageSize: Int = 50,
    var enabled: Boolean = true
) : Timestamp() {
    override fun updateNow() {
        super.updateNow()
        // Runs after super.updateNow(), so every refresh resets pageSize to 50.
        this.pageSize = 50
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Settings2) return false
        return pageSize == other.pageSize && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = pageSize
        // For example, pageSize 50 with enabled true gives 31 × 50 + 1 = 1551.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 242))
            .append(pageSize)
            .append(TextDecoder.decode(byteArrayOf(), 98)).append(enabled)
        return ByteDecoder.finish(byteArrayOf(73), 96, builder)
    }
}
