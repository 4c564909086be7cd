/*
 * Defines a tab tile with type id 300 whose clickability depends on configuration. isClickable
 * asks ConfigRegistry for the weight stored under this tile's type and blocks clicks when that
 * weight is in an excluded set. Content, icon, tag and tracking follow the same pattern as the
 * other tiles.
 */
package app.cleanup.item

import com.eandroiddt.lugctsaio.R
import app.config.model.registry.ConfigRegistry
import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import app.security.strings.lookup.StringLookup
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import shared.text.codec.decode.StringDecoder

class PromoTile : TabItem() {

    override val type: Int
        get() {
            return 300
        }

    override val content: Observable<Fragment>
        get() {
            return RouteObservable(StringLookup.lookup(byteArrayOf(), 156))
        }

    override val position: Int
        get() {
            return R.drawable.f3k
        }

    override val tag: String
        get() {
            return StringDecoder.decode(byteArrayOf(), 75)
        }

    override val isClickable: Boolean get() {
        // The weight is keyed by this tile's own type, 300, so changing type also changes which
        // configuration entry is read.
        val weight = ConfigRegistry.instance.findWeight(type)
        // Clickable unless the weight is in this excluded list; a weight not found in it leaves
        // the tile clickable.
        return !listOf(*arrayOf<Int>()).contains(weight)
    }
    override fun track() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 249))
    }

}
