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

class AccountTile : TabItem() {

    override fun isSelectable(): Boolean {
        return ConfigStore.currentConfig?.getTokenConfig()?.hasCurrency == true
    }

    override fun track() {
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 130))
    }

    override fun getContent(): Observable<PresenterProvider> {
        return RouteObservable(TextCodec.decode(byteArrayOf(), 212))
    }

    override fun getTag(): String {
        return TextCodec.decode(byteArrayOf(), 237)
    }

    override fun getType(): Int {
        return 201
    }

    override fun getPosition(): Int {
        return R.drawable.wp
    }

    override fun getView(): PresenterProvider? {
        return null
    }

}
