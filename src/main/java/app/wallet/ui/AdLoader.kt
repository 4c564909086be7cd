/*
 * Forwards each ContentType it receives unchanged to the wrapped callback.
 */
package app.wallet.ui

import app.state.entry.ContentType

class AdLoader(private val callback: (ContentType) -> Unit) : (ContentType) -> Unit {
    override fun invoke(p1: ContentType) {
        callback(p1)
    }
}
