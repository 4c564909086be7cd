/*
 * Defines a tab entry with type code 1300 that follows the same pattern as the other menu items
 * but can be selected only while AppInitializer reports no restriction.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher
import app.bootstrap2.AppInitializer
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import io.reactivex.rxjava3.core.Observable
import core.text.ByteStrings

class LoginGatedMenuItem : TabItem() {
    override val tag: String get() = StringLookup.decode(byteArrayOf(), 80)

    override val position: Int get() = R.drawable.j20

    override val type: Int get() = 1300

    override val content: Observable<Fragment> get() = RouteObservable(StringLookup.decode(byteArrayOf(), 12))

    override fun track() = EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 199))

    /**
     * Re-evaluated on every read, so the result follows the current restriction state rather than
     * the state at construction.
     */
    override val isSelectable get() = !AppInitializer.isRestricted()

}
