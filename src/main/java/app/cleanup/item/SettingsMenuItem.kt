/*
 * Defines a tab entry with type code 102: a decoded tag, an icon drawable, a fragment from a route
 * observable, and a tracking event; it overrides neither clickability nor selectability.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import io.reactivex.rxjava3.core.Observable

class SettingsMenuItem : TabItem() {
    override val tag: String get() = StringLookup.decode(byteArrayOf(), 138)

    override val position: Int get() = R.drawable.ezf

    override val type: Int get() = 102

    override val content: Observable<Fragment> get() = RouteObservable(StringLookup.decode(byteArrayOf(), 246))

    override fun track() = EventDispatcher.dispatch(StringLookup.decode(byteArrayOf(), 252))
}
