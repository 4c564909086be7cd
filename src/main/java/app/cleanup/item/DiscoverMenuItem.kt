package app.cleanup.item

import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider
import core.text.ByteStrings

class DiscoverMenuItem : TabItem() {
    override fun getTag(): String = ByteStrings.decode(byteArrayOf(), 172)

    override fun getPosition(): Int = R.drawable.rre

    override fun getType(): Int = 400

    override fun getContent() = RouteObservable(StringLookup.decode(byteArrayOf(), 35))

    override fun track() = EventDispatcher.dispatch(StringLookup.decode(byteArrayOf(), 62))

    override fun getView(): PresenterProvider? = null

}
