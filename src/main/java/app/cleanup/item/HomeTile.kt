/*
 * Describes a plain tab with no config gating. It reports an event on track, builds a routed
 * fragment stream, and exposes a fixed type code and icon.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher
import app.codec.StringCodec
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import io.reactivex.rxjava3.core.Observable

class HomeTile : TabItem() {
    override fun track() {
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 36))
    }

    override val content: Observable<Fragment> get() {
        return RouteObservable(StringCodec.decode(byteArrayOf(), 76))
    }

    override val tag: String get() {
        return StringCodec.decode(byteArrayOf(), 181)
    }

    override val type: Int get() {
        return 101
    }

    override val position: Int get() {
        // Returns a drawable resource id, and SupportTile uses the same one.
        return R.drawable.y_p
    }
}
