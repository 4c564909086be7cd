/*
 * Builds a junk-cleaning screen for a mode (2 or 4) read from the fragment arguments. initView
 * assembles a header, a junk section with three fixed entries and a recommendation list, picks a
 * JunkCleaner for the mode, then calls requestPermissions. That method scans the installed
 * non-system packages other than this app. If the package chosen for the mode is present, it logs,
 * tracks an event and registers the cleaner in JunkCache; otherwise it switches the header to a
 * finished state, shows the bottom bar and a footer. The mode field is shared by the header, the
 * section, the cleaner choice and the cache key.
 */
package app.clean.fragment

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.client.common.helper.EventTracker
import app.ui.base3.BindingFragment
import app.storage.model.TypedValue2
import app.cleanup.clean.footer.CleanupFooter
import app.junk.model.JunkEntry
import app.cleanup.ui.CleanHeaderHolder
import app.cleanup.ui.JunkSectionView
import app.cleanup.ui.RecommendListHolder
import app.cleanup.ui.ToolbarBackListener
import app.viewmodel.FormViewModel
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.GuideFeatureFlags
import app.junk.JunkCleaner
import junk.cache.JunkCache
import app.http.client.ClientFactory
import app.media.model2.MediaItem2
import app.cleanup.resources.R
import app.cleanup.main.databinding.CleanHeaderViews
import app.cleanup.resources.databinding.LabelConsumer
import app.core.di.component.base.holder.AppComponentHolder
import app.support.strings.codec.impl.StringDecoder
import app.support.text.util.impl.TextHelper
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this route path, so other modules can open the fragment by path instead of by
 * class.
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TencentCleanFragment : BindingFragment<LabelConsumer, FormViewModel>() {
    companion object {
        const val ZERO: Int = 0

        init {
            StringDecoder.decode(byteArrayOf(), 33)
            StringDecoder.decode(byteArrayOf(), 147)
        }
    }
    val mediaItems: ArrayList<MediaItem2> = ArrayList()
    var junkCleaner: JunkCleaner? = null
    /**
     * Defaults to 2 when no argument is given. Only 2 and 4 get a cleaner and a toolbar title; any
     * other value leaves junkCleaner null.
     */
    var mode: Int = 2
    /**
     * All three holders are assigned in initView and must not be read before it runs.
     */
    lateinit var junkSectionView: JunkSectionView
    lateinit var recommendHolder: RecommendListHolder
    lateinit var headerHolder: CleanHeaderHolder
    override fun createViewModel(): FormViewModel =
        ViewModelProvider(viewModelStore, FormViewModel.FormViewModelFactory()).get(FormViewModel::class.java)
    override fun getLayoutId(): Int = R.layout.cleanup_fragment_tencent_clean
    override fun initView() {
        // A missing arguments bundle or key falls back to mode 2.
        mode = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 116)) ?: 2
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated initView
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        headerHolder = CleanHeaderHolder(requireActivity(), mode) { }
        headerHolder.state = CleanPageStates.forMode(mode)
        val headerView = headerHolder.rootView
        // Clearing first keeps the header from being added twice if the view is built again.
        this.binding.contentContainer.removeAllViews()
        this.binding.contentContainer.addView(headerView)
        junkSectionView = JunkSectionView(
            requireActivity(),
            onExpandChanged = { _, _ -> },
            onItemSelected = { _ -> },
            onActionClick = { }
        )
        junkSectionView.mode = mode
        this.binding.cleanContainer.addView(junkSectionView.rootView)
        // Types 2, 3 and 4 pair with the image, video and document icons. onEvent later updates
        // the entries by these same type numbers.
        val junkItemList = ArrayList<JunkEntry>()
        junkItemList.add(JunkEntry(2, R.drawable.cleanup_icon_img, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 88)))
        junkItemList.add(JunkEntry(3, R.drawable.cleanup_icon_video, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 77), StringDecoder.decode(byteArrayOf(), 43)))
        junkItemList.add(JunkEntry(4, R.drawable.cleanup_icon_document, StringDecoder.decode(byteArrayOf(), 82), StringDecoder.decode(byteArrayOf(), 5)))
        val itemAdapter = junkSectionView.itemAdapter
        itemAdapter.setItems(junkItemList)
        junkSectionView.state = CleanPageStates.forMode(mode)
        recommendHolder = RecommendListHolder(requireActivity())
        this.binding.bottomBar.addView(recommendHolder.rootView)
        val defaultForms = ArrayList<AbstractCleanPage>()
        // pages() is looked up by mode; a missing entry leaves defaultForms empty, so the list is
        // updated with no items.
        val defaultConfig = GuideFeatureFlags.getInstance().pages()[mode]
        if (defaultConfig != null) {
            // Only the first three recommended ids are shown
            val recommendIds = defaultConfig.computeTargets().take(3)
            // For example, targets [5, 7, 9, 11] give ids 5, 7 and 9. Any id with no page in
            // pages() is skipped, so fewer than three forms can appear.
            for (index in recommendIds) {
                val config = GuideFeatureFlags.getInstance().pages()[index]
                if (config != null) {
                    defaultForms.add(config)
                }
            }
        }
        recommendHolder.updateItems(requireActivity(), defaultForms)

        viewModel.forms.observe(this) {
        }
        val junkCleanerListener = CleanResultHandler()
        // Mode 2 and mode 4 each get their own client, built with the same result handler.
        when (mode) {
            2 -> junkCleaner =
                ClientFactory.createHttp1Client(junkCleanerListener)
            4 -> junkCleaner =
                ClientFactory.createHttp2Client(junkCleanerListener)
        }
        junkCleaner?.resultQueue?.observe(this) {
        }
        // Runs last because it reads headerHolder and junkCleaner, which are set above.
        requestPermissions()
    }

    override fun initData() {}

    fun initListener() {}

    /**
     * Unregisters so no events reach views that are gone, and drops this mode's entry from the
     * shared JunkCache.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        JunkCache.instance.cacheMap.remove(mode)
    }

    /**
     * Delivered on the main thread because it changes views in the junk section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(value: TypedValue2) {
        // Passes the event's type and payload on to the junk section, which updates the entry
        // registered with that type in initView.
        junkSectionView.updateItemType(value.type, value.payload)
    }

    private fun requestPermissions() {
        // Reads mode from the arguments again, falling back to 2, and overwrites the value set in
        // initView.
        mode = arguments?.getInt(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 170)) ?: 2
        val installedAppInfoList = ArrayList<PackageInfo>()
        val context = AppComponentHolder.baseAppComponent.getContext()
        val packageManager = context.packageManager
        // Flags of 0 request only the basic package info, which is enough for the name and
        // application flags used below.
        val packageInfoList = packageManager.getInstalledPackages(0)
        for (packageInfo in packageInfoList) {
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                val selfPackageName = context.packageName
                val packageName = packageInfo.packageName
                if (packageName != selfPackageName) {
                    val packageInfoFlags = packageInfo.applicationInfo!!.flags
                    // Keeps only packages without FLAG_SYSTEM; for example, an app whose flags
                    // include 0x1 is dropped.
                    if ((packageInfoFlags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                        installedAppInfoList.add(packageInfo)
                    }
                }
            }
        }
        // Stays false for any mode other than 2 or 4, which sends control to the else branch.
        var requestPermission = false
        if (mode == 2) {
            requestPermission = installedAppInfoList.any { it.packageName == oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0) }
        } else if (mode == 4) {
            requestPermission = installedAppInfoList.any { it.packageName == StringDecoder.decode(byteArrayOf(), 155) }
        }
        if (requestPermission) {
            junkCleaner?.let {
                Log.d(StringDecoder.decode(byteArrayOf(), 227), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 128))
                // The label follows the cleaner's limit, not the fragment's mode; any limit other
                // than 2 or 4 uses the fallback string.
                val configName = when (it.limit) {
                    2 -> oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)
                    4 -> StringDecoder.decode(byteArrayOf(), 53)
                    else -> StringDecoder.decode(byteArrayOf(), 174)
                }
                val params = TextHelper.paramsOf(byteArrayOf(), 140, configName)
                params.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 54), configName)
                TextHelper.trackEvent(byteArrayOf(), 205, EventTracker, params)
                // Stores the cleaner in the shared cache; onDestroyView removes the entry keyed by
                // mode.
                JunkCache.instance.registerEntry(it)
            }
        } else {
            // The header helpers all change the same CleanHeaderViews, set up when the header
            // holder was created.
            val headerParts = headerHolder.views
            requestAnim(headerParts)
            requestTitle(headerParts)
            hideView(headerParts)
            requestHeaderTitle(headerParts)
            requestViewsVisibility()
            val footerKey = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 57)
            // Uses the same three-way choice as the tracking label, but keyed on the fragment's
            // mode.
            val footerValue = when (mode) {
                2 -> oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)
                4 -> StringDecoder.decode(byteArrayOf(), 53)
                else -> StringDecoder.decode(byteArrayOf(), 174)
            }
            CleanupFooter.show(footerKey, footerValue)
        }
    }

    /**
     * Stops and rewinds the animation each time. Asset folder, repeat settings and file are
     * applied only when no animation is loaded yet, so repeated calls do not reload it.
     */
    private fun requestAnim(parts: CleanHeaderViews) {
        val anim = parts.animation
        anim.cancelAnimation()
        anim.progress = 0f
        if (anim.animation == null) {
            anim.repeatCount = LottieDrawable.INFINITE
            anim.repeatMode = LottieDrawable.RESTART
            // A null state leaves both the asset folder and the animation file null.
            anim.imageAssetsFolder = headerHolder.state?.path
            anim.setAnimation(headerHolder.state?.fileName)
        }
    }

    private fun requestTitle(parts: CleanHeaderViews) {
        parts.summary.text = headerHolder.state?.title
    }

    private fun hideView(parts: CleanHeaderViews) {
        parts.subtitle.visibility = View.GONE
    }

    private fun requestHeaderTitle(parts: CleanHeaderViews) {
        val toolbar = parts.toolbarBackListener.toolbar
        // Reads the header holder's mode; any mode other than 2 or 4 keeps the toolbar's current
        // title.
        when (headerHolder.mode) {
            2 -> toolbar.title = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 119)
            4 -> toolbar.title = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 250)
        }
        toolbar.setNavigationOnClickListener(ToolbarBackListener(toolbar))
    }

    /**
     * Shows the recommendation bar and hides the junk list, giving the finished layout.
     */
    private fun requestViewsVisibility() {
        this.binding.bottomBar.visibility = View.VISIBLE
        this.binding.cleanContainer.visibility = View.GONE
    }
}
