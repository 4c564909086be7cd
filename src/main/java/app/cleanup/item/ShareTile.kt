package app.cleanup.item

import animView.Observable
import app.bootstrap2.EventDispatcher
import app.codec.StringCodec
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider
import core.text.TextCodec

class ShareTile : TabItem() {
    override fun track() {
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 166))
    }

    override fun getContent(): Observable<PresenterProvider> {
        return RouteObservable(TextCodec.decode(byteArrayOf(), 232))
    }

    override fun getTag(): String {
        return StringCodec.decode(byteArrayOf(), 125)
    }

    override fun getType(): Int {
        return 1200
    }

    override fun getPosition(): Int {
        return R.drawable.ejj
    }

    override fun getView(): PresenterProvider? {
        return null
    }
}
