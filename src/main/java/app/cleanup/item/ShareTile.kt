/*
 * Share tab with a tracking event, a routed fragment stream, a fixed type code and an icon. It
 * mixes StringCodec and TextCodec for its strings.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher
import app.codec.StringCodec
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import io.reactivex.rxjava3.core.Observable
import core.text.TextCodec

class ShareTile : TabItem() {
    override fun track() {
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 166))
    }

    override val content: Observable<Fragment> get() {
        // Each read constructs a new RouteObservable rather than reusing one.
        return RouteObservable(TextCodec.decode(byteArrayOf(), 232))
    }

    override val tag: String get() {
        return StringCodec.decode(byteArrayOf(), 125)
    }

    override val type: Int get() {
        return 1200
    }

    override val position: Int get() {
        return R.drawable.ejj
    }
}
