package app.cleanup.item

import animView.Observable
import app.bootstrap2.EventDispatcher
import app.codec.StringCodec
import app.storage.KvStore
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider
import core.text.TextCodec

class ToolsTile : TabItem(){

    override fun track() {
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 138))
    }

    override fun getContent(): Observable<PresenterProvider> {
        return RouteObservable(StringCodec.decode(byteArrayOf(), 91))
    }

    override fun getTag(): String {
        return TextCodec.decode(byteArrayOf(), 200)
    }

    override fun getType(): Int {
        return 1000
    }

    override fun getPosition(): Int {
        return R.drawable.f3k
    }

    override fun getView(): PresenterProvider? {
        // Only records a stored value; this tab has no view of its own
        KvStore.instance.store.encode(StringCodec.decode(byteArrayOf(), 25), 2)
        return null
    }

    override fun isClickable(): Boolean {
        return false
    }

}
