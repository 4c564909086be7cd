package app.cleanup.item

import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider
import core.text.ByteStrings

class HistoryMenuItem : TabItem() {
    override fun getTag(): String = ByteStrings.decode(byteArrayOf(), 219)

    override fun getPosition(): Int = R.drawable.grv

    override fun getType(): Int = 1500

    override fun getContent() = RouteObservable(StringLookup.decode(byteArrayOf(), 223))

    override fun track() = EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 196))

    override fun getView(): PresenterProvider? = null

}
