/*
 * Shows a news tab whose content depends on an SDK that is set up at most once per process state.
 * setupViews reads the tab index from the arguments, shows the content view and, only while
 * DpSdkInitializer.listenerHolder is not true, launches view-model work that fetches a config
 * string for the current session scope and passes it to DpSdkInitializer.initSdk. loadData
 * subscribes a NewsVisibilityObserver to that same holder, so the fragment reacts when the SDK
 * state changes.
 */
package app.news.ui.feed.observer

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.DpSdkInitializer
import app.keyboard.files.AppContextHolder
import app.logging.LogRouter
import app.news.R
import app.news.binding2.MediaItemViews
import app.session.state.SessionManager
import app.session.state.SessionTag
import app.ui.base.BaseViewModel
import app.ui.base2.BaseBindingFragment

class NewsTTFragment : BaseBindingFragment<MediaItemViews, NewsTTViewModel>() {

    companion object {
        init {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 54)
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 140)
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 183)
        }
    }


    @JvmField
    var tabIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    override fun createViewModel(): NewsTTViewModel {
        return ViewModelProvider(this).get(NewsTTViewModel::class.java)
    }

    /**
     * 订阅 SDK 状态变化
     */
    override fun loadData() {
        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed, not when the fragment is.
        DpSdkInitializer.listenerHolder.observe(viewLifecycleOwner, NewsVisibilityObserver(this))
    }

    override fun setupViews() {
        // Keeps the current tabIndex both when arguments is null and when the key is absent.
        tabIndex = arguments?.getInt(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 255), tabIndex) ?: tabIndex
        arguments?.getString(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 233), "")

        binding.contentView.visibility = View.VISIBLE
        val vm = viewModel
        // 规则：仅在 SDK 尚未初始化时触发
        if (DpSdkInitializer.listenerHolder.value != true) {
            vm.launch {
                var ttRawData: String? = null
                val configRegistry = SessionManager.getInstance().getHead()?.scope
                // A null session head or an empty scope skips the fetch and leaves ttRawData null.
                if (!configRegistry.isNullOrEmpty()) {
                    ttRawData = vm.repository.getTTConfig(configRegistry)
                    vm.title = ttRawData
                } else {
                    LogRouter.info(SessionTag,
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 158),
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 192))
                }
                // Runs in both branches, so initSdk may receive null.
                DpSdkInitializer.initSdk(AppContextHolder.instance.context, ttRawData)

            }
        }
    }

    override fun restoreState() {
    }

}
