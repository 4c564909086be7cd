/*
 * Defines a plain tab tile with type id 601 that routes to a fragment, shows a drawable icon, and
 * reports a decoded event name through EventDispatcher when tracked. It leaves selectability and
 * clickability to TabItem.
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

class VideoTile : TabItem() {

    override val type: Int
        get() {
            return 601
        }

    override val content: Observable<Fragment>
        get() {
            // The route name comes from StringLookup, and a new RouteObservable is created on each
            // read.
            return RouteObservable(StringLookup.lookup(byteArrayOf(), 58))
        }

    override val position: Int
        get() {
            return R.drawable.kqx
        }

    override val tag: String
        get() {
            return StringDecoder.decode(byteArrayOf(), 135)
        }

    override fun track() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 28))
    }

}
