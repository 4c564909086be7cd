package app.cleanup.item

import com.eandroiddt.lugctsaio.R
import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import app.security.strings.lookup.StringLookup
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O.o00Ooo0_2
import shared.mvp.presenter.BasePresenterBehavior
import shared.text.codec.decode.StringDecoder

class NoticeTile : TabItem() {

    override val type: Int
        get() {
            return 701
        }

    override val content: o00Ooo0_2<BasePresenterBehavior>
        get() {
            return RouteObservable(StringDecoder.decode(byteArrayOf(), 160))
        }

    override val position: Int
        get() {
            return R.drawable.t5
        }

    override val tag: String
        get() {
            return StringLookup.lookup(byteArrayOf(), 112)
        }

    override val view: BasePresenterBehavior?
        get() {
            return null
        }

    override fun track() {
        EventDispatcher.onEvent(StringLookup.lookup(byteArrayOf(), 174))
    }
}
