package app.cleanup.item

import animView.Observable
import app.bootstrap2.EventDispatcher
import app.ad.config2.ConfigStore
import app.codec.StringCodec
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider
import core.text.TextCodec

class ProfileTile : TabItem() {

    override fun isSelectable(): Boolean {
        return ConfigStore.currentConfig?.getTokenConfig()?.hasService == true
    }

    override fun track() {
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 48))
    }

    override fun getContent(): Observable<PresenterProvider> {
        return RouteObservable(StringCodec.decode(byteArrayOf(), 132))
    }

    override fun getTag(): String {
        return TextCodec.decode(byteArrayOf(), 76)
    }

    override fun getType(): Int {
        return 200
    }

    override fun getPosition(): Int {
        return R.drawable.i8z
    }

    override fun getView(): PresenterProvider? {
        return null
    }

}
