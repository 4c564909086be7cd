/*
 * Mutable entry with type, count, name, description and an optional ListItem, all defaulted.
 */
package app.junk.model

import app.media.model2.ListItem

data class JunkEntry(var type: Int = 0, var count: Int = 0, var name: String = "", var description: String = "", var extra: ListItem?=null)
