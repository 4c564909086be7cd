/*
 * Holds the multi-tab news state for the screen. tabResults carries the Response that loadTab
 * publishes, and getTab looks up an entry by key in the SessionManager singleton.
 */
package app.news.multi

import app.media.Response
import app.share.model.AuthPair
import app.share.model.LifecycleListener as TabEntry
import app.session.state.SessionManager
import app.ui.base.BaseViewModel
import codec.text.StringCodec
import news.config.cache.Bootstrap
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class NewsMultiViewModel(val repository: Bootstrap) : BaseViewModel() {

    /**
     * The payload is a nullable list, so observers must handle a Response whose data is null.
     */
    val tabResults = MainThreadLiveData<Response<List<AuthPair>?>>()  // 返回多个tab数据

    fun getTab(cacue_key: String): TabEntry? {
        return SessionManager.getInstance().getEntry(cacue_key)
    }

    companion object {
        // 类加载时解码一次，结果不使用
        init {
            StringCodec.decode(byteArrayOf(), 191)
        }
    }

}
