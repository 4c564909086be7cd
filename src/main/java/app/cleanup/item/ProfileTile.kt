/*
 * Has the same shape as AccountTile, but selectability depends on the token configuration offering
 * a service rather than a currency. The tag comes from TextCodec, while the event and route come
 * from StringCodec.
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

class ProfileTile : TabItem() {

    override val isSelectable: Boolean get() {
        // A missing config or token configuration makes the tab unselectable rather than throwing.
        return ConfigStore.currentConfig()?.getTokenConfig()?.hasService() == true
    }

    override fun track() {
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 48))
    }

    override val content: Observable<Fragment> get() {
        return RouteObservable(StringCodec.decode(byteArrayOf(), 132))
    }

    override val tag: String get() {
        return TextCodec.decode(byteArrayOf(), 76)
    }

    override val type: Int get() {
        return 200
    }

    override val position: Int get() {
        return R.drawable.i8z
    }

}
