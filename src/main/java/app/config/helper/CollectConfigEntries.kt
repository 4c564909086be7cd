/*
 * Turns a config source into an EntryList of Attribute records. Items whose key, type or value is
 * null are skipped, and the number of kept entries is logged.
 */
package app.config.helper

import app.platform.core.sdk.settings.AdConfig
import app.mediation.loader.LogCategory
import app.state.entry.Attribute
import app.state.entry.EntryList
import app.util.text.crypt.StringLookup
import codec.strings.secure.impl.StringDecoder

suspend fun CollectConfigEntries(
    source: AdConfig.ConfigSource
): EntryList {
    val entries = buildList {
        source.forEach {
            // Each null check returns from the lambda for this item only, so an incomplete item is
            // dropped and the loop goes on to the next one.
            val key = it.key ?: return@forEach
            val type = it.type ?: return@forEach
            val value = it.value ?: return@forEach

            add(
                Attribute(
                    name = key,
                    type = type,
                    value = value
                )
            )
        }
    }.also {
        // The count in the message is the size after filtering: 5 items with one null type log 4.
        LogCategory.ERROR.debug(
            StringDecoder.decode(byteArrayOf(), 147),
            StringLookup.lookup(byteArrayOf(), 145)
                    + it.size.toString()
                    + "]"
        )
    }

    return EntryList(
        entries = entries
    )
}
