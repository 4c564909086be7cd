package app.cleanup.item

import com.eandroiddt.lugctsaio.R
import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import app.security.strings.lookup.StringLookup
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O.o00Ooo0_2
import shared.mvp.presenter.BasePresenterBehavior
import shared.text.codec.decode.StringDecoder

class GameTile : TabItem() {

    override val type: Int
        get() {
            return 202
        }

    override val content: o00Ooo0_2<BasePresenterBehavior>
        get() {
            return RouteObservable(StringDecoder.decode(byteArrayOf(), 99))
        }

    override val position: Int
        get() {
            return R.drawable.ezf
        }

    override val tag: String
        get() {
            return StringDecoder.decode(byteArrayOf(), 217)
        }

    override val view: BasePresenterBehavior?
        get() {
            return null
        }

    override fun track() {
        EventDispatcher.onEvent(StringLookup.lookup(byteArrayOf(), 207))
    }
}
