/*
 * Builds the home screen: a toolbar, a two-column grid of four face-effect entries, and a tab
 * strip backed by a ViewPager2 of TabFragment pages. An activity-scoped FenriZaViewModel drives
 * it. onCreateView registers observers for face selection and tab titles, and bindTabs rebuilds
 * the pages and tab views whenever a title list arrives. onResume observes the loading state to
 * toggle the progress views. initViews fills faceItems before building the grid adapter, so grid
 * positions index straight into that list. selectedPosition, written by the tab listener, tells
 * the back-to-top button which page to scroll.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.R
import com.tz.gg.pipe.h5.H5Play
import app.magic.camera.module.databinding.FragmentFenriZaBinding
import app.magic.camera.module.view.adapter.AdRenderBannerNativeBinding
import app.magic.camera.module.model.FaceItem
import app.magic.camera.module.view.tab.TabFragment
import app.magic.camera.base.helper.TabFragmentFactory
import app.magic.camera.base.ui.BaseVmFragment
import app.magic.camera.base.ui.BaseViewModel
import app.magic.camera.base.ui.UiState
import app.magic.camera.base.ui.Loading
import app.magic.camera.base.ui.Success
import app.magic.camera.base.ui.Error
import app.magic.camera.common.viewmodel.FenriZaViewModel
import app.magic.camera.common.face.FaceSelection
import app.magic.camera.common.dialog.RewardDialog
import app.magic.camera.common.log.AppLogger
import app.magic.camera.common.stats.LaunchStats
import app.magic.camera.common.stats.StatsHelper
import app.magic.camera.common.track.FaceTracker
import app.magic.camera.base.stats.TopStats
import app.widget.view.click.ViewClickUtils
import app.widget.view.click.LaunchHelper
import app.framework.core.base.app.context.AppHolder
import app.service.provider.locator.ServiceLocator
import app.service.provider.event.EventTracker
import app.security.strings.decode.impl.StringDecoder
import app.security.strings.decode.impl.TextDecoder
import toolkit.android.view.ResourceUtils
import toolkit.android.view.ViewStyleUtils

@Route(path = "/magic/camera/home")
class FenriZaFragment :
    BaseVmFragment<FragmentFenriZaBinding>() {
    /**
     * Scoped to the activity, so fragments of the same activity share this instance;
     * NewInstanceFactory needs the view model to have a no-argument constructor, and the instance
     * is only fetched on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(FenriZaViewModel::class.java)
    }

    /**
     * Assigned in initViews and bound to the grid RecyclerView there.
     */
    private lateinit var gridAdapter: AdRenderBannerNativeBinding
    /**
     * Filled once by initFaceItems in the order childhood, gender, cartoon, age; grid click
     * positions index into this list.
     */
    private val faceItems = mutableListOf<FaceItem>()
    /**
     * Replaced with a new adapter each time bindTabs runs.
     */
    private lateinit var pagerAdapter: FragmentStateAdapter
    /**
     * Pages shown by the pager; the adapter reads its count and items straight from this list,
     * bindTabs rebuilds it, and the Error state empties it.
     */
    private val tabFragments by lazy { mutableListOf<TabFragment>() }
    private val tabFragmentFactory by lazy { TabFragmentFactory(this) }
    /**
     * Index of the selected tab, set in onTabSelected; the back-to-top button uses it to pick the
     * page to scroll.
     */
    private var selectedPosition = 0
    /**
     * Cancelled and cleared in onStop so no timer keeps running while the fragment is stopped.
     */
    private var countDownTimer: android.os.CountDownTimer? = null
    /**
     * Time of the last grid click in milliseconds, used for the 1000 ms debounce.
     */
    private var lastClickTime = 0L

    /**
     * Hands the base fragment the shared view model.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onInitData() {
        super.onInitData()
    }

    /**
     * The base class calls this; passing container with attachToParent false gives correct layout
     * params while leaving attachment to the fragment machinery.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFenriZaBinding {
        return FragmentFenriZaBinding.inflate(inflater, container, false)
    }

    /**
     * True while the launch count is 0 or 1; onResume skips the reward dialog in that case.
     */
    private fun isFirstLaunch(): Boolean {
        return LaunchStats.getInstance().count() < 2
    }

    /**
     * Styles the toolbar white with 8 dp elevation, installs it as the support action bar, hides
     * the up arrow and wires the action and help icons.
     */
    private fun initToolbar() {
        ViewStyleUtils.setBackgroundColorRes(binding.includeLayout.toolbar, R.color.white)
        if (isAdded) {
            ViewStyleUtils.setElevation(
                binding.includeLayout.toolbar,
                ResourceUtils.dp2px(requireContext(), 8)
            )
        }

        // The as? cast gives null when the host is not an AppCompatActivity, so both action-bar
        // calls are then skipped.
        val appCompatActivity = requireActivity() as? AppCompatActivity
        appCompatActivity?.setSupportActionBar(binding.includeLayout.toolbar)

        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.includeLayout.actionIcon.setOnClickListener {
            StatsHelper.trackActionClick()
            LaunchHelper.open(requireContext())
        }

        binding.includeLayout.helpIcon.setOnClickListener {
            StatsHelper.trackHelpClick()
            // The help page is an H5Play service looked up by name; if the lookup yields null, the
            // ?. call does nothing.
            val ac = activity
            if (ac is Activity) {
                (ServiceLocator.find(StringDecoder.decrypt(byteArrayOf(), 5)) as H5Play?)?.open(
                    requireContext()
                )
            }
        }
    }

    /**
     * Clearing every scroll flag pins the app bar content; observeData calls this first, so
     * content stays fixed until a face selection arrives and expandAppBar enables scrolling.
     */
    private fun collapseAppBar() {
        val params = binding.appBarContent.layoutParams as AppBarLayout.LayoutParams
        // Ensure appbar content does not scroll out when collapsed
        params.scrollFlags = 0
    }

    /**
     * For one package name the title is hidden, the action icon is made invisible and the subtitle
     * is replaced; then toolbar, face items and grid are set up in that order.
     */
    override fun initViews() {
        AppLogger.getInstance().log(TextDecoder.decrypt(byteArrayOf(), 86))
        AppLogger.getInstance()
            .log(TextDecoder.decrypt(byteArrayOf(), 89) + AppHolder.context.packageName)

        if (AppHolder.context.packageName == TextDecoder.decrypt(byteArrayOf(), 170)) {
            binding.includeLayout.titleText.visibility = View.GONE
            binding.includeLayout.actionIcon.visibility = View.INVISIBLE
            binding.includeLayout.subtitleText.text =
                StringDecoder.decrypt(byteArrayOf(), 234)
        }

        initToolbar()

        // Items are added before the adapter is built and attached, so the grid has all four
        // entries on first layout.
        initFaceItems()

        gridAdapter = AdRenderBannerNativeBinding(faceItems)

        binding.includeLayout.recyclerView.adapter = gridAdapter

        // Two columns, so the four entries lay out as two rows.
        if (isAdded) {
            binding.includeLayout.recyclerView.layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(this@FenriZaFragment.requireContext(), 2)
        }

        gridAdapter.setOnItemClickListener { _, _, position ->
            // Debounce clicks
            val currentTime = System.currentTimeMillis()
            // lastClickTime starts at 0, so the first click always passes. It is updated below on
            // every click, accepted or not: clicks at 5000, 5600, 6400 and 7500 ms give accept,
            // ignore (600), ignore (800), accept (1100).
            if (currentTime - lastClickTime > 1000) {
                val item = faceItems[position]
                val type = item.type

                FaceTracker.track(type)

                AppLogger.getInstance()
                    .log(TextDecoder.decrypt(byteArrayOf(), 192) + type)
                // Used as a statement, so types without a branch just skip the stats call.
                when (type) {
                    FaceType.CARTOON -> StatsHelper.trackCartoon()
                    FaceType.SWAP_GENDER -> StatsHelper.trackSwapGender()
                    FaceType.BACK_CHILDHOOD -> StatsHelper.trackBackChildhood()
                    FaceType.AGE_CHANGE -> StatsHelper.trackAgeChange()
                }

                // The same route is opened for every face type; the chosen type is only recorded
                // through FaceTracker above.
                ARouter.getInstance()
                    .build(StringDecoder.decrypt(byteArrayOf(), 77))
                    .navigation()
            }
            lastClickTime = currentTime
        }

        // Reward Icon Click Listener
        binding.rewardLayout.rewardIcon.visibility = View.GONE
        // The icon is hidden just above, so this handler only runs once the icon is made visible
        // again; it opens an H5Play page found by name, and does nothing if the lookup yields
        // null.
        ViewClickUtils.setOnClick(binding.rewardLayout.rewardIcon) {
            StatsHelper.trackRewardEntry()
            val ac = activity
            if (ac is Activity) {
                (ServiceLocator.find(TextDecoder.decrypt(byteArrayOf(), 229)) as H5Play?)
                    ?.open(requireContext())
            }
        }
    }

    // Update tab style function
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // The tag holds the TextView stored by the TabLayoutMediator callback in bindTabs. Both
        // states use 20 dp text copied from tab.text; they differ only in colour, boldness and
        // background drawable.
        val cv = tab?.customView?.tag
        val textView = cv as TextView
        if (selected) {
            textView?.let {
                it.text = "${tab?.text}"
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                it.setTextColor(
                    Color.parseColor(
                        StringDecoder.decrypt(byteArrayOf(), 89)
                    )
                )
                it.typeface = Typeface.DEFAULT_BOLD
                it.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_yes)
            }
        } else {
            textView?.let {
                it.text = "${tab?.text}"
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                it.typeface = Typeface.DEFAULT
                it.setTextColor(Color.parseColor(TextDecoder.decrypt(byteArrayOf(), 201)))
                it.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_no)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call inflates the binding, which observeData needs to reach the app bar and
        // button views.
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)

        AppLogger.getInstance().log(TextDecoder.decrypt(byteArrayOf(), 1))

        observeData()

        return onCreateView
    }

    override fun onResume() {
        super.onResume()
        AppLogger.getInstance().log(StringDecoder.decrypt(byteArrayOf(), 202))
        // Uses the fragment itself as lifecycle owner. Loading and Error show the progress bar and
        // loading text, and Success hides them.
        viewModel.uiState.observe(this, object : Observer<UiState> {
            override fun onChanged(state: UiState) {
                when (state) {
                    is Loading -> {
                        AppLogger.getInstance()
                            .log(StringDecoder.decrypt(byteArrayOf(), 97))
                        binding.progressBar.visibility = View.VISIBLE
                        binding.loadingText.visibility = View.VISIBLE
                    }

                    is Success -> {
                        AppLogger.getInstance()
                            .log(StringDecoder.decrypt(byteArrayOf(), 4))
                        binding.progressBar.visibility =
                            View.GONE
                        binding.loadingText.visibility = View.GONE
                    }

                    is Error -> {
                        AppLogger.getInstance()
                            .log(StringDecoder.decrypt(byteArrayOf(), 30))
                        binding.progressBar.visibility = View.VISIBLE
                        binding.loadingText.visibility =
                            View.VISIBLE
                        // After clearing, getItemCount returns 0, so the notify call leaves the
                        // pager with no pages.
                        tabFragments.clear() // Clear tab data
                        binding.viewPager.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })

        // Trigger reward flow
        if (!isFirstLaunch()) {
            // Runs on every resume once the launch count reaches 2.
            showRewardDialog()
        }
    }

    override fun onStop() {
        super.onStop()
        // Nulling the field after cancelling makes a second onStop a no-op.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each entry pairs a FaceType with its icon, the type's own value and a decoded label; the
     * order here fixes grid positions.
     */
    private fun initFaceItems() {
        faceItems.add(
            FaceItem(
                FaceType.BACK_CHILDHOOD,
                R.drawable.magic_camera_home_back_childhood_icon,
                FaceType.BACK_CHILDHOOD.value,
                StringDecoder.decrypt(byteArrayOf(), 53)
            )
        )
        faceItems.add(
            FaceItem(
                FaceType.SWAP_GENDER,
                R.drawable.magic_camera_home_gender_icon,
                FaceType.SWAP_GENDER.value,
                StringDecoder.decrypt(byteArrayOf(), 108)
            )
        )
        faceItems.add(
            FaceItem(
                FaceType.CARTOON,
                R.drawable.magic_camera_home_cartoon_icon,
                FaceType.CARTOON.value,
                TextDecoder.decrypt(byteArrayOf(), 75)
            )
        )
        faceItems.add(
            FaceItem(
                FaceType.AGE_CHANGE,
                R.drawable.magic_camera_home_ageing_icon,
                FaceType.AGE_CHANGE.value,
                StringDecoder.decrypt(byteArrayOf(), 217)
            )
        )
    }

    /**
     * Shows a new RewardDialog through the parent fragment manager under a fixed tag.
     */
    private fun showRewardDialog() {
        AppLogger.getInstance().log(TextDecoder.decrypt(byteArrayOf(), 178))
        val dialog = RewardDialog()
        dialog.show(
            parentFragmentManager,
            TextDecoder.decrypt(byteArrayOf(), 170)
        )
    }

    /**
     * SCROLL_FLAG_SCROLL alone lets content leave with the page and return only when scrolling
     * reaches the top again, since no enter flag is set.
     */
    private fun expandAppBar() {
        val params = binding.appBarContent.layoutParams as AppBarLayout.LayoutParams
        // Let the content scroll off-screen together with the page
        params.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
    }

    private fun observeData() {
        collapseAppBar()
        // Each face selection first expands the app bar, then hands the selection to selectFace.
        viewModel.getFaceState().observe(viewLifecycleOwner, object : Observer<FaceSelection> {
            override fun onChanged(it: FaceSelection) {
                AppLogger.getInstance().log(TextDecoder.decrypt(byteArrayOf(), 118))
                expandAppBar()
                viewModel.selectFace(it)
            }
        })

        // Every new title list rebuilds all pages and tabs through bindTabs.
        viewModel.getTabs().observe(viewLifecycleOwner, object : Observer<List<String>> {
            override fun onChanged(o: List<String>) {
                bindTabs(o)
            }
        })
        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The offset is 0 when the bar is fully expanded and grows negative as it
                // collapses: -1200 shows the button, -800 hides it.
                if (verticalOffset < -1000) {
                    binding.backToTopButton.visibility = View.VISIBLE
                } else {
                    binding.backToTopButton.visibility = View.INVISIBLE
                }
            }
        })
        binding.backToTopButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Acts only when the behavior exists, the bar has moved and at least one page is
                // present; it scrolls the selected page to its top, then resets the offset to 0 to
                // re-expand the bar.
                val behavior = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
                    .behavior as? AppBarLayout.Behavior

                // Check if scrolled
                if (behavior != null && behavior.topAndBottomOffset != 0 && tabFragments.size > 0) {
                    tabFragments[selectedPosition].scrollToTop()
                    behavior.topAndBottomOffset = 0
                }
            }
        })

        // A title click only records a stat.
        ViewClickUtils.setOnClick(binding.includeLayout.titleText) {
            TopStats.trackBackToTop()
        }
    }

    /**
     * Rebuilds the page list from titles; each page gets two decoded strings, its title and its
     * index.
     */
    private fun bindTabs(tabs: List<String>) {
        tabFragments.clear()
        tabs.forEachIndexed { index, item ->
            tabFragments.add(
                TabFragment.newInstance(
                    StringDecoder.decrypt(byteArrayOf(), 212),
                    item,
                    StringDecoder.decrypt(byteArrayOf(), 103),
                    index
                )
            )
        }
        // createFragment returns the stored instances rather than new ones, so positions must
        // match tabFragments.
        pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return tabFragments[position]
            }
        }

        binding.viewPager.apply {
            // Keeps one page on each side of the current one; with saving turned off, the pager
            // does not restore its own state, and pages come only from the current list.
            offscreenPageLimit = 1
            isSaveEnabled = false
            adapter = pagerAdapter
        }
        // The true arguments turn on auto-refresh when the adapter's data changes and smooth
        // scrolling on tab clicks; each tab gets an inflated custom view whose tag holds its
        // TextView for updateTabStyle.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            val customView = layoutInflater.inflate(R.layout.magic_camera_tab_select2, null)
            val textView = customView.findViewById<TextView>(R.id.text)
            customView.tag = textView
            textView.text = tabs[position]
            tab.customView = customView
            tab.text = tabs[position]
        }.attach()

        // Unselecting restyles the old tab; selecting stores its position, logs, records a stat
        // and an event carrying the tab text, then applies the selected style.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                // Reset to unselected
                updateTabStyle(p0, false)
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Stored first so the back-to-top button scrolls the page now showing.
                selectedPosition = p0?.position!!
                AppLogger.getInstance()
                    .log(TextDecoder.decrypt(byteArrayOf(), 184) + selectedPosition + StringDecoder.decrypt(byteArrayOf(), 73) + "${p0?.text}")

                StatsHelper.trackTabSelected()
                EventTracker.onEvent(
                    StringDecoder.decrypt(byteArrayOf(), 188),
                    mapOf(StringDecoder.decrypt(byteArrayOf(), 209) to p0?.text.toString())
                )
                updateTabStyle(p0, true)
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })
        // Select first tab by default to apply initial style
        updateTabStyle(binding.tabLayout.getTabAt(0), true)
    }
}
