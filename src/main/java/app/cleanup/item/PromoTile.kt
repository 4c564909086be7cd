package app.cleanup.item

import com.eandroiddt.lugctsaio.R
import app.config.model.registry.ConfigRegistry
import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import app.security.strings.lookup.StringLookup
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O.o00Ooo0_2
import shared.mvp.presenter.BasePresenterBehavior
import shared.text.codec.decode.StringDecoder

class PromoTile : TabItem() {

    override val type: Int
        get() {
            return 300
        }

    override val content: o00Ooo0_2<BasePresenterBehavior>
        get() {
            return RouteObservable(StringLookup.lookup(byteArrayOf(), 156))
        }

    override val position: Int
        get() {
            return R.drawable.f3k
        }

    override val tag: String
        get() {
            return StringDecoder.decode(byteArrayOf(), 75)
        }

    override val view: BasePresenterBehavior?
        get() {
            return null
        }

    override fun isClickable(): Boolean {
        val weight = ConfigRegistry.getInstance().findWeight(type)
        return !o0O0Oo0.oOOOO0oo.oO000OoO_2.o0O0oooO(*arrayOf<Int>()).contains(weight)
    }
    override fun track() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 249))
    }

}
