/*
 * Turns a content type from the gift dialog into side effects. An error shows an error notice and
 * dispatches one event, merchandise dispatches another, and any other type does nothing.
 */
package app.award.dialog

import app.bootstrap2.EventDispatcher
import app.core.kvstore.Messenger
import app.state.entry.ContentType
import app.text.StringDecoder
import kotlin.jvm.internal.Lambda

internal class StateChangeHandler(private val dialog: GiftBigDialog) : Lambda<Unit>(1),
    (ContentType) -> Unit {
    override fun invoke(type: ContentType) {
        when (type) {
            ContentType.ERROR -> {
                Messenger.showError()
                EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 90))
            }
            ContentType.MERCHANDISE -> {
                EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 237))
            }
            else -> {
            }
        }
    }
}
