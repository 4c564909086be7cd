/*
 * Treats each accepted value as a Uri and calls the fragment's onInitialized; a value that is not
 * a Uri throws ClassCastException first.
 */
package app.scenes.ui

import android.net.Uri
import stream.core.base.functions.Consumer2

class UriConsumer<T>(
    val owner: ScenesFragment
) : Consumer2<T> {

    override fun accept(value: T) {
        val opt = value as Uri
        owner.onInitialized()
    }
}
