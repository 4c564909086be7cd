package app.cleanup.item

import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider

class SettingsMenuItem : TabItem() {
    override fun getTag(): String = StringLookup.decode(byteArrayOf(), 138)

    override fun getPosition(): Int = R.drawable.ezf

    override fun getType(): Int = 102

    override fun getContent() = RouteObservable(StringLookup.decode(byteArrayOf(), 246))

    override fun track() = EventDispatcher.dispatch(StringLookup.decode(byteArrayOf(), 252))

    override fun getView(): PresenterProvider? = null
}
