package app.ads.feed.banner.source

import app.ads.sdk.core.base.content.source.AdSourceType
import app.config.helper.matchesEntry
import app.state.entry.Attribute

/** What the native ad holder asks of an ad's source. */
object AdSourceHelper {
    /** The sources (agent or config type names, lower case) whose media view goes in a container of its own. */
    val wrappedSources = HashSet<String>()

    fun parseConfigType(type: String?): AdSourceType =
        if (type != null && type.lowercase() in wrappedSources) AdSourceType.WRAPPED else AdSourceType.PLAIN

    /** A released holder gives its ad back unless its slot is one whose ads the cache keeps for reuse. */
    fun isReleasable(source: Attribute): Boolean = !matchesEntry(source)
}
