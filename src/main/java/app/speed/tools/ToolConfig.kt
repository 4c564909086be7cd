/*
 * Holds the optional list of LongIntPair entries that ToolConfigStore writes to and reads from
 * preferences as JSON.
 */
package app.speed.tools

import java.io.Serializable

data class ToolConfig(
    var items: List<LongIntPair>? = null
) : Serializable
