/*
 * Hosts a tabbed pager for changing backgrounds and loads its data only when
 * `AdLoader.isAvailable` passes. The same check runs when the view is created and on each
 * debounced tap of the bottom-bar action button, and a passing check then triggers
 * `viewModel.loadData()`. `onResume` repeats the check only to refresh the banner and toast, and
 * never loads. The pager adapter, tab title binder and `types` observer each receive this
 * fragment.
 */
package app.background.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.talberio.router.setOnDebouncedClick
import app.core.common.lib.ads.check.AdLoader
import app.core.common.lib.app.di.AppComponentHolder
import app.base.ui.BindingFragment as BaseBindingFragment
import app.base.ui.BaseViewModel
import app.feature.bgchange.main.databinding.ChangeBgActivityMainBinding
import app.bgchange.viewmodel.ChangeBgMainViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/change/background/bg")
class ChangeBackgroundFragment : BaseBindingFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance;
     * `requireActivity` throws if this is first read before the fragment is attached.
     */
    private val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }
    /**
     * Start empty and are public and mutable, so anything holding this fragment can change them.
     */
    val items: MutableList<BackgroundPage> by lazy { mutableListOf() }
    val titles: MutableList<String> by lazy { mutableListOf() }

    /**
     * 根据可用性更新横幅容器的显隐，不可用时弹出提示。
     * 返回是否可用，由调用侧决定是否加载数据。
     */
    fun updateBannerVisibility(): Boolean {
        val available = AdLoader.isAvailable(requireContext())
        // The banner is hidden when the check passes and shown, with a toast, when it fails.
        return if (available) {
            getBinding<ChangeBgActivityMainBinding>().bannerContainer.visibility = View.GONE
            true
        } else {
            getBinding<ChangeBgActivityMainBinding>().bannerContainer.visibility = View.VISIBLE
            Toast.makeText(
                AppComponentHolder.baseAppComponent.getApplicationContext(),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 80),
                Toast.LENGTH_SHORT
            ).show()
            false
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = ChangeBgActivityMainBinding.inflate(inflater, container, false)


    /**
     * `TabLayoutMediator.attach` throws unless the pager already has an adapter, so the adapter is
     * set first.
     */
    override fun setupPager() {
        val pagerAdapter = GalleryPagerAdapter(this, requireActivity())
        // Keeps up to two pages on each side of the current one alive.
        getBinding<ChangeBgActivityMainBinding>().viewPager.offscreenPageLimit = 2
        // Turns off the pager's own state saving, so page position is not restored on recreation.
        getBinding<ChangeBgActivityMainBinding>().viewPager.isSaveEnabled = false
        getBinding<ChangeBgActivityMainBinding>().viewPager.adapter = pagerAdapter
        // With auto-refresh on, the tabs are rebuilt whenever the adapter reports data changes.
        TabLayoutMediator(
            getBinding<ChangeBgActivityMainBinding>().tabLayout,
            getBinding<ChangeBgActivityMainBinding>().viewPager,
            true,//自动刷新
            true,//平滑过渡
            TabTitleBinder(this)
        ).attach()
        getBinding<ChangeBgActivityMainBinding>().tabLayout.addOnTabSelectedListener(TabSelectionLogger())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getActivity()?.title = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 137)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Initial load is skipped when the check fails; the action button below lets the user
        // retry.
        if (updateBannerVisibility()) {
            viewModel.loadData()
        }
        getBinding<ChangeBgActivityMainBinding>().bottomBar.actionButton.setOnDebouncedClick(){
            if (updateBannerVisibility()) {
                viewModel.loadData()
            }
        }
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added on the next `onCreateView`.
        viewModel.types.observe(viewLifecycleOwner, FolderListObserver(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        // Only refreshes the banner and toast; no reload happens here.
        updateBannerVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
    }

    /**
     * Hands the shared activity-scoped instance to the base class.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
