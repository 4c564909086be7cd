/*
 * Runs the callback only for a non-null ContentType whose ordinal is 6; null and other types are
 * ignored.
 */
package app.feed.ui.actions

import app.media.model2.ValueConsumer
import app.state.entry.ContentType

class LoadCompleteObserver<T>(@JvmField val callback: () -> Unit) : ValueConsumer<Any?> {

    override fun accept(value: Any?) {
            val type = value as ContentType?
            if (type != null && type.ordinal == 0x6) {
                callback()
            }
    }

}
