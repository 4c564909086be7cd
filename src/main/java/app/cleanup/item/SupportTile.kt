package app.cleanup.item

import animView.Observable
import app.bootstrap2.EventDispatcher
import app.config.model.registry.ConfigRegistry
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider
import core.text.TextCodec

class SupportTile : TabItem() {
    override fun track() {
        EventDispatcher.track(TextCodec.decode(byteArrayOf(), 193))
    }

    override fun getContent(): Observable<PresenterProvider> {
        return RouteObservable(TextCodec.decode(byteArrayOf(), 28))
    }

    override fun isClickable(): Boolean {
        // Clickable unless the configured value for this tab type is excluded
        return ConfigRegistry.config[getType()] !in listOf<Int>()
    }

    override fun getTag(): String {
        return TextCodec.decode(byteArrayOf(), 110)
    }

    override fun getType(): Int {
        return 100
    }

    override fun getPosition(): Int {
        return R.drawable.y_p
    }

    override fun getView(): PresenterProvider? {
        return null
    }

}
