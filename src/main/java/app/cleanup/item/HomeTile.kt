package app.cleanup.item

import animView.Observable
import app.bootstrap2.EventDispatcher
import app.codec.StringCodec
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider

class HomeTile : TabItem() {
    override fun track() {
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 36))
    }

    override fun getContent(): Observable<PresenterProvider> {
        return RouteObservable(StringCodec.decode(byteArrayOf(), 76))
    }

    override fun getTag(): String {
        return StringCodec.decode(byteArrayOf(), 181)
    }

    override fun getType(): Int {
        return 101
    }

    override fun getPosition(): Int {
        return R.drawable.y_p
    }

    override fun getView(): PresenterProvider? {
        return null
    }
}
