/*
 * Defines a tab that depends on the loaded configuration. It is selectable only when the current
 * token configuration reports a currency. It also supplies a route-backed fragment, tag, type code
 * and icon.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher
import app.ad.config2.ConfigStore
import app.codec.StringCodec
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import io.reactivex.rxjava3.core.Observable
import core.text.TextCodec

class AccountTile : TabItem() {

    override val isSelectable: Boolean get() {
        // Any null along the chain, such as no current config, gives false through the == true
        // check.
        return ConfigStore.currentConfig()?.getTokenConfig()?.hasCurrency() == true
    }

    override fun track() {
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 130))
    }

    override val content: Observable<Fragment> get() {
        // A new RouteObservable is built on every read, so callers get no shared stream.
        return RouteObservable(TextCodec.decode(byteArrayOf(), 212))
    }

    override val tag: String get() {
        return TextCodec.decode(byteArrayOf(), 237)
    }

    override val type: Int get() {
        return 201
    }

    override val position: Int get() {
        return R.drawable.wp
    }

}
