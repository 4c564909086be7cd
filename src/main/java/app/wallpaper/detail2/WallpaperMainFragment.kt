/*
 * Shows the wallpaper screen registered under the "/wallpaper/main" route, backed by a
 * WallpaperViewModel shared with the hosting activity. onCreateView inflates the binding through
 * the base class and then attaches observers for wallpapers, the selected wallpaper and tab
 * titles, each bound to the view lifecycle and given this fragment. onResume observes load events
 * to show or hide the progress views, then shows either the tab area or the retry layout depending
 * on AdLoader.isAvailable. The retry button asks the view model to reload wallpapers.
 */
package app.wallpaper.detail2

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.bootstrap2.EventDispatcher
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.base.ui.EventError
import app.base.ui.EventFinished
import app.base.ui.EventStarted
import com.project.app.common.log.Logger
import com.project.app.wallpaper.R
import com.project.app.wallpaper.databinding.WallpaperFragmentMainBinding
import app.wallpaper.viewmodel.WallpaperViewModel
import com.sdk.core.base.ad.loader.AdLoader
import com.sdk.core.base.app.holder.AdHolder
import app.talberio.router.setOnDebouncedClick
import kotlinx.coroutines.Dispatchers

@Route(path = "/wallpaper/main")
class WallpaperMainFragment : BaseBindingFragment<WallpaperFragmentMainBinding>() {
    /**
     * Scoped to requireActivity() with NewInstanceFactory, so fragments of the same activity get
     * one shared instance; the first access must come after attachment, because requireActivity()
     * throws before that.
     */
    val mainViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }
    /**
     * Inflates the custom tab view only the first time, then copies the tab text into it; both
     * states use 20sp and differ only in bold typeface and color resource. A null tab changes
     * nothing.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }
        val textView = tab?.customView?.findViewById<TextView>(R.id.tab_custom_text_select)
        if (selected) {
            textView?.let {
                it.text = "${tab?.text}"
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                it.setTextColor(context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                it.typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            textView?.let {
                it.text = "${tab?.text}"
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                it.typeface = Typeface.DEFAULT
                it.setTextColor(context?.resources?.getColor(R.color.tab_text_color)!!)
            }

        }
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WallpaperFragmentMainBinding {
        // attachToParent is false because the fragment's container adds the returned root view
        // itself.
        return WallpaperFragmentMainBinding.inflate(
            inflater, container, false
        )
    }

    override fun setupViews() {
        EventDispatcher.logEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 192))
        binding.layoutRetry.btnRetry.setOnDebouncedClick {
            // The reload is handed Dispatchers.IO; progress display then follows the events
            // observed in onResume.
            mainViewModel.loadWallpapers(Dispatchers.IO)

        }
    }
    override fun getViewModel(): BaseViewModel {
        return mainViewModel
    }

    override fun onViewDestroyed() {

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class creates the binding here, so binding is usable before the observers below
        // can fire.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        Logger.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 78))
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even while the fragment instance stays alive.
        mainViewModel.wallpapers.observe(
            viewLifecycleOwner,
            EventObserverStringDescription(this)
        )
        mainViewModel.selectedWallpaper.observe(
            viewLifecycleOwner,
            DistinctTypeObserver(this)
        )
        mainViewModel.tabTitles.observe(viewLifecycleOwner, TabListObserver(this))
        return view
    }

    /**
     * Shared by the finished and error events and by the unavailable branch, so both loading views
     * are always hidden together.
     */
    fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.tvLoading.visibility = View.GONE
    }
    /**
     * Created on first access by WallpaperTabListFactory as an empty list; onResume empties it
     * whenever the tab area is hidden.
     */
    val tabList: MutableList<Any> by lazy(WallpaperTabListFactory)

    override fun onResume() {
        super.onResume()
        // Bound to the fragment itself rather than the view owner; Started shows both loading
        // views, Finished and Error hide them, and any other event is ignored.
        mainViewModel.events.observe(this){
            event->
            when(event){
                is EventStarted -> {
                    Logger.getInstance().log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 25))
                    // 加载开始时显示加载动画
                    binding.progressBar.visibility = View.VISIBLE
                    binding.tvLoading.visibility = View.VISIBLE
                }
                is EventFinished -> {
                    Logger.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 12))
                    // 加载结束时隐藏加载动画
                    hideLoading()
                }
                is EventError -> {
                    Logger.getInstance().log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 52))
                    // 加载出错时隐藏加载动画
                    hideLoading()
                }
                else -> Unit
            }

        }
        // isAdded is checked first because requireContext() throws on a detached fragment; the two
        // branches swap the visibility of llTabs against scrollTabs and tabsContainer.
        if (isAdded && AdLoader.isAvailable(requireContext())) {
            binding.llTabs.visibility = View.GONE
            binding.scrollTabs.visibility = View.VISIBLE
            binding.tabsContainer.visibility = View.VISIBLE
        } else {
            // 不可用时显示重试布局并清空标签
            hideLoading()
            binding.llTabs.visibility = View.VISIBLE
            binding.scrollTabs.visibility = View.GONE
            binding.tabsContainer.visibility = View.GONE
            tabList.clear()
            // Uses the context from AdHolder instead of the fragment's, so showing the toast does
            // not depend on this fragment's context.
            Toast.makeText(
                AdHolder.baseAppComponent.context(),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 192),
                Toast.LENGTH_SHORT
            ).show()
        }
        Logger.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 58))

    }

    override fun showMessage(message: String) {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
