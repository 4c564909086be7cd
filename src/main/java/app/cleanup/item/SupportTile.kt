/*
 * Support tab that tracks an event, routes to its fragment and gates clicks on a registry lookup
 * keyed by its own type code. It shares its icon with HomeTile.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher
import app.config.model.registry.ConfigRegistry
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import io.reactivex.rxjava3.core.Observable
import core.text.TextCodec

class SupportTile : TabItem() {
    override fun track() {
        EventDispatcher.track(TextCodec.decode(byteArrayOf(), 193))
    }

    override val content: Observable<Fragment> get() {
        return RouteObservable(TextCodec.decode(byteArrayOf(), 28))
    }

    /**
     * The lookup passes this tile's type, so changing type also changes which registry entry is
     * consulted.
     */
    override val isClickable: Boolean get() {
        // Clickable unless the configured value for this tab type is excluded
        return ConfigRegistry.instance.findWeight(type) !in listOf<Int>()
    }

    override val tag: String get() {
        return TextCodec.decode(byteArrayOf(), 110)
    }

    override val type: Int get() {
        return 100
    }

    override val position: Int get() {
        return R.drawable.y_p
    }

}
