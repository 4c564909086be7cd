/*
 * Shows a web page inside this fragment's screen. initView clears the activity title, then, inside
 * a coroutine, adds a web fragment built by createWebFragment to the web_layout container with a
 * fade transition. The view model is scoped to the hosting activity rather than to this fragment.
 */
package com.tool.calendar.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.test.calendar.R
import kotlinx.coroutines.launch
import lib.appproxy.core.web.page.WebFragmentFactory
import lib.binding.calendar.fragment.ConstellationBinding
import lib.calendar.ui.constellation.ConstellationViewModel
import lib.calendar.ui.constellation.ConstellationViewModelFactory
import lib.mvvm.ui.base.fragment.BaseFragment

@Route(path = "/calendar/constellation/fragment")
class ConstellationFragment : BaseFragment<ConstellationBinding, ConstellationViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_constallation


    /**
     * The transaction runs on parentFragmentManager, so the web fragment becomes a sibling of this
     * fragment rather than a child, and every call to initView adds another instance.
     */
    override fun initView() {
        requireActivity().title = ""
        coroutineScope.launch {
            val supportFragmentManager = parentFragmentManager
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.web_layout, createWebFragment())
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.commit()
        }

    }

    /**
     * A provider is built on every access, but because it is keyed to the activity, all reads
     * return the same stored instance, and the factory is used only the first time.
     */
    override val viewModel: ConstellationViewModel
        get() {
            return ViewModelProvider(
                requireActivity(),
                ConstellationViewModelFactory()
            ).get(ConstellationViewModel::class.java)
        }

    // 创建一个WebFragment实例
    fun createWebFragment(): Fragment {
        // 创建WebConfig实例，这里只设置了url，其他属性使用默认值
        val webConfig = WebFragmentFactory.WebConfig(
            url = "https://shop.example/cesuandaquan/shopsite?channel=sw_5fx4_00002"
        )
        // requireContext throws if the fragment is not attached, so call this only after
        // attachment, as initView does.
        return WebFragmentFactory.newWebFragment(requireContext(), webConfig)
    }

    override fun initData() {
    }

}
