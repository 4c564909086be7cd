/*
 * Reads the content type's ordinal and discards it, so it has no effect.
 */
package app.databinding3

import app.state.entry.ContentType

object DefaultTabAction : (ContentType) -> Unit {
    override fun invoke(it: ContentType) {
        it.ordinal
    }
}
