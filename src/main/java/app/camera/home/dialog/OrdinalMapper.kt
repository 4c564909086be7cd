/*
 * Takes a ContentType, reads its ordinal without keeping it, and returns Unit.
 */
package app.camera.home.dialog

import app.state.entry.ContentType

object OrdinalMapper : (ContentType) -> Unit {
    override fun invoke(item: ContentType) {
        item.ordinal
    }
}
