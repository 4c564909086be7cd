/*
 * Backs the news tab with a lazily created ConfigRepository and a title that the fragment fills
 * with the fetched config string. buildNewsParams produces widget parameters that allow the detail
 * lock and carry this view model's single Listener. Every Listener callback first calls the SDK's
 * default handler and then writes an info entry under SessionTag.
 */
package app.news.ui.feed.observer

import app.logging.LogRouter
import app.session.state.SessionTag
import app.ui.base.BaseViewModel
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import news.config.cache.ConfigRepository

class NewsTTViewModel : BaseViewModel(){

    companion object {
        init {
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 13)
        }
    }

    /**
     * Set by NewsTTFragment once its config fetch returns. It stays null before that, and also
     * when the session scope is null or empty.
     */
    var title: String? = null

    // 延迟加载方式
    val repository: ConfigRepository by lazy { ConfigRepository() }

    /**
     * One instance is shared by every params object that buildNewsParams returns.
     */
    private val listener = Listener()

    /**
     * Call this each time the widget needs parameters, because the listener is attached here.
     */
    fun buildNewsParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the view model.
     */
    class Listener : IDPNewsListener() {

        override fun onDPNewsDetailEnter(map: Map<String?, Any?>?) {
            super.onDPNewsDetailEnter(map)
            LogRouter.info(SessionTag,
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 128),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 64))
        }

        override fun onDPNewsDetailExit(map: Map<String?, Any?>?) {
            super.onDPNewsDetailExit(map)
            LogRouter.info(SessionTag,
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 15),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 245))
        }

        override fun onDPNewsItemClick(map: Map<String?, Any?>?) {
            super.onDPNewsItemClick(map)
            LogRouter.info(SessionTag,
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 146),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 5))
        }

        /**
         * Unlike the other callbacks, this one receives no map, so the log entry carries no item
         * data.
         */
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            LogRouter.info(SessionTag,
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 7),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 223))
        }

        override fun onDPVideoPlay(map: Map<String?, Any?>?) {
            super.onDPVideoPlay(map)
            LogRouter.info(SessionTag,
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 166),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 8))
        }

    }

}
