package app.cleanup.item

import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider
import core.text.ByteStrings

class FollowMenuItem : TabItem() {
    override fun getTag(): String = StringLookup.decode(byteArrayOf(), 143)

    override fun getPosition(): Int = R.drawable.a5b

    override fun getType(): Int = 700

    override fun getContent() = RouteObservable(StringLookup.decode(byteArrayOf(), 231))

    override fun track() = EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 192))

    override fun getView(): PresenterProvider? = null

    override fun isClickable() = false
}
