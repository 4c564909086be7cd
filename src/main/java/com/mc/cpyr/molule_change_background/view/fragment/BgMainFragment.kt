/*
 * Shows a tab strip over a ViewPager2 whose pages are background-list fragments, one per category
 * title from an activity-scoped view model. Creating the view wires the network check, the retry
 * button and the title observer. initData then attaches the adapter and the tab mediator. Each
 * observed title list rebuilds two parallel lists that the adapter and mediator read by index.
 * Network state is checked again on resume.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import com.analytics.event.report.EventReporter
import com.app.common.background.databinding.FragmentBgMainBinding
import com.app.common.background.page.list.BgListFragment
import com.app.common.base.ui.BaseBindingFragment
import com.app.common.base.ui.BaseViewModel
import com.app.common.core.ad.AdRenderBannerNativeBinding
import com.app.common.core.log.debug.DebugLogger
import com.app.common.core.viewmodel.BgMainViewModel
import com.codec.text.runtime.decode.ByteStringDecoder
import com.codec.text.runtime.decode.StringDecoder
import com.toolkit.lib.android.base.app.context.AppContext
import com.toolkit.lib.android.util.net.NetworkUtils
import com.widget.view.click.ViewClickUtils

@Route(path = "/change/background/bg")
class BgMainFragment : BaseBindingFragment<FragmentBgMainBinding>() {

    /**
     * Scoped to the activity, so fragments of the same activity share one BgMainViewModel. Because
     * it is lazy, it must first be used after the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            BgMainViewModel::class.java
        )
    }

    override fun getBaseViewModel(): BaseViewModel =
        viewModel


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBgMainBinding =
        FragmentBgMainBinding.inflate(inflater, container, false)

    override fun initData() {
        setupPager()
    }

    /**
     * Runs after the base onCreateView, so binding must already exist by then. Data is only
     * requested while online, and the retry button repeats that check.
     */
    private fun setupViews() {
        if (isNetworkAvailable()) {
            viewModel.requestData()
        }
        ViewClickUtils.setOnSingleClickListener(binding.layoutNetworkError.btnRetry) {
            if (isNetworkAvailable()) {
                viewModel.requestData()
            }
        }
        viewModel.categoryTitles().observe(viewLifecycleOwner, Observer { list ->
            updatePages(list)
        })
    }


    /**
     * Must stay the same size and order as pageFragments, because the item count comes from this
     * list while fragments are fetched by the same index.
     */
    private val titles by lazy {
        mutableListOf<String>()
    }


    private val pageFragments by lazy {
        mutableListOf<BgListFragment>()
    }

    private fun setupPager() {
        // Returns the fragments already built in updatePages instead of creating new ones.
        val fragmentStateAdapter = object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount(): Int = titles.size
            override fun createFragment(position: Int): Fragment = pageFragments[position]
        }
        binding.viewPager.apply {
            offscreenPageLimit = PAGER_OFF_SIZE
            // With saving off, ViewPager2 does not restore its own page state, so pages come only
            // from the current lists.
            isSaveEnabled = false
            adapter = fragmentStateAdapter
        }

        // The true flags turn on auto refresh, which rebuilds the tabs when the adapter reports
        // changes, and smooth scrolling on tab clicks.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(
            ByteStringDecoder.decode(
                byteArrayOf(),
                211
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        setupViews()
        return root
    }

    override fun onResume() {
        super.onResume()
        // Called only to show or hide the error layout and toast; the result is ignored.
        isNetworkAvailable()
    }

    /**
     * A list of "A","B" gives titles [A, B] and two new fragments, so position 1 shows B. An empty
     * list leaves no pages, and duplicate titles still get separate fragments.
     */
    private fun updatePages(list: List<String>) {
        pageFragments.clear()
        titles.clear()
        list.forEach {
            titles.add(it)
            pageFragments.add(BgListFragment.newInstance(ByteStringDecoder.decode(byteArrayOf(), 157), it))
        }
        // Without this, neither the pager nor the auto-refreshing tabs would see the rebuilt
        // lists.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    /**
     * Nested rather than inner, so it holds no fragment reference.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab logs "null" for position and text, and the event report below is skipped.
            DebugLogger.getInstance()
                .log(
                    StringDecoder.decode(
                        byteArrayOf(),
                        219
                    ) + tab?.position + StringDecoder.decode(
                        byteArrayOf(), 13
                    ) + tab?.text
                )
            AdRenderBannerNativeBinding.onTabChanged()
            tab?.let {
                EventReporter.onEvent(
                    StringDecoder.decode(
                        byteArrayOf(), 229
                    ),
                    mapOf(
                        ByteStringDecoder.decode(
                            byteArrayOf(), 159
                        ) to it.text.toString()
                    )
                )
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    // Shows the network error layout and a toast while offline.
    private fun isNetworkAvailable(): Boolean {
        if (NetworkUtils.isConnected(requireContext())) {
            binding.llNetworkError.visibility = View.GONE
            return true
        } else {
            // Offline: the error layout is shown and a short toast is posted through the
            // application context.
            binding.llNetworkError.visibility = View.VISIBLE
            Toast.makeText(
                AppContext.get(),
                ByteStringDecoder.decode(
                    byteArrayOf(), 206
                ), Toast.LENGTH_SHORT
            ).show()
            return false
        }
    }


    companion object {
        /**
         * Keeps two pages on each side of the current one alive.
         */
        const val PAGER_OFF_SIZE = 2
    }
}
