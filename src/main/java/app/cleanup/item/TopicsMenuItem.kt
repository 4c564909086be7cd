package app.cleanup.item

import app.base.storage.KeyValueStore
import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider
import core.text.ByteStrings

class TopicsMenuItem : TabItem() {
    override fun getTag(): String = ByteStrings.decode(byteArrayOf(), 175)

    override fun getPosition(): Int = R.drawable.tgd

    override fun getType(): Int = 1702

    override fun getContent(): RouteObservable {
        KeyValueStore.putBoolean(StringLookup.decode(byteArrayOf(), 114), true)
        return RouteObservable(ByteStrings.decode(byteArrayOf(), 141))
    }

    override fun track() {
        KeyValueStore.putBoolean(ByteStrings.decode(byteArrayOf(), 52), true)
        EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 56))
    }

    override fun getView(): PresenterProvider? = null

}
