/*
 * Re-runs client.checkReady whenever a non-null Response2 arrives. A non-null value of any other
 * type makes the cast throw.
 */
package app.talberio.router

import androidx.lifecycle.Observer
import app.protect.text.codec.impl.StringDecoder
import app.media.model2.Response2

class ChangeObserver2<T>(val client: ApiClient) : Observer<T> {

    override fun onChanged(value: T) {
        if ((value as Response2?) != null) {
            client.checkReady(StringDecoder.decode(byteArrayOf(), 192))
        }
    }
}
