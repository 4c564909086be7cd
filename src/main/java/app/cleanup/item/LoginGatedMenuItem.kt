package app.cleanup.item

import app.bootstrap2.EventDispatcher
import app.bootstrap2.AppInitializer
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider
import core.text.ByteStrings

class LoginGatedMenuItem : TabItem() {
    override fun getTag(): String = StringLookup.decode(byteArrayOf(), 80)

    override fun getPosition(): Int = R.drawable.j20

    override fun getType(): Int = 1300

    override fun getContent() = RouteObservable(StringLookup.decode(byteArrayOf(), 12))

    override fun track() = EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 199))

    override fun isSelectable() = !AppInitializer.isRestricted()

    override fun getView(): PresenterProvider? = null

}
