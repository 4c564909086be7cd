/*
 * Defines a plain tab tile with type id 701 that routes to a fragment, uses a drawable icon, and
 * sends a looked-up event name to EventDispatcher in track. It overrides no selection or click
 * behaviour.
 */
package app.cleanup.item

import com.eandroiddt.lugctsaio.R
import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import app.security.strings.lookup.StringLookup
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import shared.text.codec.decode.StringDecoder

class NoticeTile : TabItem() {

    override val type: Int
        get() {
            return 701
        }

    override val content: Observable<Fragment>
        get() {
            // A new RouteObservable is built on each read, so callers should not expect the same
            // instance twice.
            return RouteObservable(StringDecoder.decode(byteArrayOf(), 160))
        }

    override val position: Int
        get() {
            return R.drawable.t5
        }

    override val tag: String
        get() {
            return StringLookup.lookup(byteArrayOf(), 112)
        }

    override fun track() {
        EventDispatcher.onEvent(StringLookup.lookup(byteArrayOf(), 174))
    }
}
