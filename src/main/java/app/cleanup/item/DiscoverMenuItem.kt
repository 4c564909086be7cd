/*
 * Defines a tab entry: decoded tag, icon drawable, type code 400, a fragment supplied through a
 * route observable, and a tracking event.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import io.reactivex.rxjava3.core.Observable
import core.text.ByteStrings

class DiscoverMenuItem : TabItem() {
    override val tag: String get() = ByteStrings.decode(byteArrayOf(), 172)

    override val position: Int get() = R.drawable.rre

    override val type: Int get() = 400

    /**
     * A new RouteObservable is built on every read, since this is a getter rather than a stored
     * value.
     */
    override val content: Observable<Fragment> get() = RouteObservable(StringLookup.decode(byteArrayOf(), 35))

    override fun track() = EventDispatcher.dispatch(StringLookup.decode(byteArrayOf(), 62))

}
