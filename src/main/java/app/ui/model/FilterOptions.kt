/*
 * Mutable holder for one filter choice: a name, an enabled flag, an optional CacheItem and a
 * selected flag. toString replaces the data-class default, interleaving decoded labels with each
 * property in declaration order.
 */
package app.ui.model

import app.cache.api.model.CacheItem
import app.text.builder.base.ByteDecoder
import app.text.codec.base.impl.StringDecoder
import lib.text.codec.core.TextDecoder

data class FilterOptions(
    var name: String = "",
    var enabled: Boolean = false,
    var filter: CacheItem? = null,
    var selected: Boolean = false)
{
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 177)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 122)).append(enabled)
            .append(TextDecoder.decode(byteArrayOf(), 188)).append(filter)
            .append(StringDecoder.decode(byteArrayOf(), 105)).append(selected)
        // The assembled builder is handed to ByteDecoder.finishString, which produces the returned
        // text.
        return ByteDecoder.finishString(byteArrayOf(79), 102, builder)
    }
}
