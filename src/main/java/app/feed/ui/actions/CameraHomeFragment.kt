/*
 * Hosts a routed home screen that shows four photo-effect menu items in a two-column grid, sets up
 * its toolbar, and reacts to loading events from a view model shared with the host activity.
 * initViews builds the header first, then fills the item list, and only then hands the list to the
 * adapter. onCreateView ties the selected-background and types observers to the view lifecycle and
 * wires the app bar listeners. onResume observes load events, which toggle the progress indicator
 * and tip, and it may show a guide dialog. A tap on an item records the chosen MagicType in
 * MagicTypeHolder and then opens one shared route.
 */
package app.feed.ui.actions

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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.award.dialog.GiftManager
import app.base.ui.ViewModelBindingFragment as BaseBindingFragment
import com.app.feed.base.ui.ShowError
import com.app.feed.base.ui.ShowFinished
import com.app.feed.base.ui.ShowStarted
import com.app.feed.common.MagicType
import com.app.feed.common.MagicTypeHolder
import app.magic.dialog.UserGuideDialog as GuideDialog
import app.camera.compress.data.KvStore
import app.camera.image.LoggerHolder
import app.bgchange.viewmodel.ChangeBgMainViewModel
import com.app.feed.magic.R
import com.app.feed.magic.bean.MagicHomeItem
import com.app.feed.magic.databinding.MagicFragmentMainBinding
import app.magic.home.adapter.MagicHomeAdapter
import com.base.lib.core.app.component.baseAppComponent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.bootstrap2.EventDispatcher
import app.util.Router
import app.router.h5.H5DrawProvider
import com.support.core.util.kotlin.ext.AdLog.createLazy
import com.text.codec.string.impl.StringDecoder
import app.talberio.router.setOnDebouncedClick as onClick
import app.talberio.router.RouterNavigator.navigateWithParam as startPage
import ui.util.DensityUtils.dp2px as dip
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * Registered with ARouter under this path, so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/magic/camera/home")
class CameraHomeFragment : BaseBindingFragment<MagicFragmentMainBinding, ChangeBgMainViewModel>() {

    /**
     * Scoped to the host activity through ViewModelProvider with NewInstanceFactory, so every
     * fragment in the same activity gets the same instance. getViewModel returns it too, so the
     * base class works on the shared model.
     */
    val activityViewModel: ChangeBgMainViewModel by createLazy {
        requireActivity().run {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
        }
    }

    /**
     * Created lazily on first access and bound to this fragment.
     */
    val navigatorLazy by createLazy {
        GiftManager(this)
    }

    /**
     * On ShowError this list is emptied and the view pager adapter is told to refresh.
     */
    val fragments: MutableList<MagicListFragment> by createLazy {
        ArrayList<MagicListFragment>()
    }

    /**
     * Filled only by initTabItems, in a fixed order; the item click handler reads items[position],
     * so list order must match the adapter positions.
     */
    private val items: MutableList<MagicHomeItem> = ArrayList()//主页menu

    lateinit var adapter: MagicHomeAdapter

    /**
     * Wall-clock milliseconds of the previous item tap, used to debounce taps; it starts at 0, so
     * the first tap always passes.
     */
    var lastClickTime = 0L

    /**
     * Paints the toolbar white, sets its left padding to 8dp, installs it as the support action
     * bar without an up arrow, and wires the back and right header buttons.
     */
    fun setupHeader() {
        val toolbar = binding.header.toolbar
        toolbar.setBackgroundColor(toolbar.context.resources.getColor(R.color.white))
        // dip needs requireContext, which throws when the fragment is not attached, so the padding
        // is only applied while it is added.
        if (isAdded) {
            binding.header.toolbar.setPadding(
                dip(requireContext(), 8),
                binding.header.toolbar.paddingTop,
                binding.header.toolbar.paddingRight,
                binding.header.toolbar.paddingBottom
            )
        }

        // With a host that is not an AppCompatActivity the cast gives null and the action bar
        // setup is skipped.
        val act = requireActivity() as? AppCompatActivity
        act?.setSupportActionBar(binding.header.toolbar)
        act?.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
        }

        binding.header.backButton.setOnClickListener {
            EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 1))
            startPage(
                requireContext(),
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 174),
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 172)
            )
        }

        binding.header.rightButton.setOnClickListener {
            EventDispatcher.logEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 52))
            val previousActivity = activity as? Activity
            if (previousActivity != null) {
                // The provider is looked up by a decoded service path; when no provider is
                // registered the result is null and nothing opens.
                val service = Router.getService(StringDecoder.decode(byteArrayOf(), 110)) as H5DrawProvider?
                if (service != null) {
                    service.openH5Draw(
                        requireContext()
                    )
                }
            }
        }
    }

    /**
     * tab样式切换
     * @param tab TabLayout.Tab
     * @param selected Boolean
     */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // The tab's custom view must carry a TextView as its tag, because the cast is to a
        // non-null TextView.
        val tv = tab?.customView?.tag as TextView
        if (selected) {//选择
            // Both states set the same text and 20dp size; only the color, typeface and background
            // drawable differ.
            tv.text = "${tab?.text}"
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            tv.setTextColor(Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 217)))
            tv.typeface = Typeface.DEFAULT_BOLD
            tv.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_yes)
        } else {//未选择
            tv.text = "${tab?.text}"
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            tv.typeface = Typeface.DEFAULT
            tv.setTextColor(Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 132)))
            tv.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_no)
        }
    }

    /**
     * Inflates without attaching to the container, leaving that to the fragment machinery.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = run {
        MagicFragmentMainBinding.inflate(inflater, container, false)
    }

    /**
     * Order matters: initTabItems must fill items before MagicHomeAdapter is built from that list.
     */
    override fun initViews() {
        LoggerHolder.logger().log(StringDecoder.decode(byteArrayOf(), 140))
        LoggerHolder.logger().log(
            StringDecoder.decode(byteArrayOf(), 246) + baseAppComponent.application().packageName
        )
        // When the app's package name equals a decoded value, the ad and back button are hidden
        // and the title is replaced.
        if (baseAppComponent.application().packageName == StringDecoder.decode(byteArrayOf(), 154)) {
            binding.header.ad.visibility = View.GONE
            binding.header.backButton.visibility = View.INVISIBLE
            binding.header.title.text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 233)
        }
        setupHeader()
        initTabItems()
        adapter = MagicHomeAdapter(items)
        binding.header.recycler.adapter = adapter
        //一行列表占2个item
        if (isAdded) {
            binding.header.recycler.layoutManager =
                GridLayoutManager(requireContext(), 2)
        }
        //item选中监听器，用来跳转
        adapter.setOnItemClickListener { _, _, position ->
            val currentClickTime = System.currentTimeMillis()
            // Taps within 1000 ms of the previous one are ignored, and lastClickTime is updated on
            // every tap, ignored ones included. Example: last tap at 5000, tap at 5800 gives 800,
            // which is ignored and moves the mark to 5800; a tap at 6500 gives 700 and is ignored
            // too.
            if (currentClickTime - lastClickTime > 1000) {
                val type = items[position].type
                MagicTypeHolder.select(type)
                LoggerHolder.logger().log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 163) + type)
                // Picks the analytics event by the enum ordinal; ordinals outside 0 to 3 log no
                // event but still navigate.
                when (type.ordinal) {
                    0 -> {
                        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 37))
                    }
                    1 -> {
                        EventDispatcher.logEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 163))
                    }
                    2 -> {
                        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 152))
                    }
                    3 -> {
                        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 244))
                    }
                }
                // Every type opens the same route; the target reads which type was chosen from
                // MagicTypeHolder, set above.
                ARouter.getInstance().build(o0O0OoOo.oOO0oo0O(byteArrayOf(), 234)).navigation()
            }
            lastClickTime = currentClickTime
        }
        // The close button is hidden, but its handler is still set and opens the same H5 draw
        // provider as the header's right button.
        binding.bottomBar.closeButton.visibility = View.GONE
        binding.bottomBar.closeButton.onClick {
            EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 223))
            val previousActivity = activity as? Activity
            if (previousActivity != null) {
                val service = Router.getService(StringDecoder.decode(byteArrayOf(), 112)) as H5DrawProvider?
                if (service != null) {
                    service.openH5Draw(
                        requireContext()
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call comes first; the binding lines below are used only after it returns.
        val root = super.onCreateView(inflater, container, savedInstanceState)

        LoggerHolder.logger().log(StringDecoder.decode(byteArrayOf(), 226))
        val appBarLayoutParams =
            binding.appBarContent.layoutParams as AppBarLayout.LayoutParams
        // Clearing the scroll flags keeps the app bar content fixed instead of collapsing while
        // the list scrolls.
        appBarLayoutParams.scrollFlags = 0

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed, even if
        // the fragment lives on.
        activityViewModel.selectedBackground.observe(
            viewLifecycleOwner, MainFragmentStateObserver(this)
        )
        activityViewModel.types.observe(viewLifecycleOwner, PagesChangedObserver(this))

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.titleBar.setOnClickListener(ScrollToTopClickListener(this))

        binding.header.ad.onClick { }
        return root
    }

    override fun onFirstResume() {

    }

    override fun onResume() {
        super.onResume()
        LoggerHolder.logger().log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 62))
        // The owner here is the fragment itself rather than its view lifecycle, and this call runs
        // on every resume.
        activityViewModel.events.observe(this) { event ->
            when (event) {
                is ShowStarted -> {
                    LoggerHolder.logger().log(StringDecoder.decode(byteArrayOf(), 90))
                    binding.progress.visibility = View.VISIBLE
                    binding.tip.visibility = View.VISIBLE
                }
                is ShowFinished -> {
                    LoggerHolder.logger().log(StringDecoder.decode(byteArrayOf(), 249))
                    binding.progress.visibility = View.GONE
                    binding.tip.visibility = View.GONE
                }

                is ShowError -> {

                    LoggerHolder.logger().log(StringDecoder.decode(byteArrayOf(), 21))
                    // An error keeps the progress and tip visible, like ShowStarted, then empties
                    // the page fragments so the pager shows none.
                    binding.progress.visibility = View.VISIBLE
                    binding.tip.visibility = View.VISIBLE
                    fragments.clear()
                    binding.viewPager.adapter?.notifyDataSetChanged()
                }
            }
        }

        // Reads a stored count under a decoded key, defaulting to 0 when absent; 0 or 1 shows
        // nothing, while 2 or more shows the guide dialog on every resume.
        val guideNum =
            KvStore.instanceLazy.value.kv.decodeLong(o0O0OoOo.oOO0oo0O(byteArrayOf(), 26), 0L)
        if (guideNum >= 2) {
            LoggerHolder.logger().log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 88))
            GuideDialog().show(parentFragmentManager, StringDecoder.decode(byteArrayOf(), 13))
        }
    }

    override fun onViewDestroyed() {

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hands the base class the activity-scoped model instead of a fragment-scoped one.
     */
    override fun getViewModel(): ChangeBgMainViewModel {
        return activityViewModel
    }

    /**
     * Starts at DEFAULT_INDEX, which is 0.
     */
    var tabIndex: Int = DEFAULT_INDEX

    /**
     * 初始化首页菜单项
     */
    fun initTabItems() {
        // Appends four items, in positions 0 to 3: CHILDHOOD, GENDER, CARTOON, AGEING. Each uses
        // the enum's title, its own icon and a decoded subtitle. A second call would append
        // duplicates.
        MagicType.CHILDHOOD.run {
            items.add(
                MagicHomeItem(
                    this,
                    R.drawable.magic_camera_home_back_childhood_icon,
                    title,
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 249),
                )
            )
        }
        MagicType.GENDER.run {
            items.add(
                MagicHomeItem(
                    this,
                    R.drawable.magic_camera_home_gender_icon,
                    title,
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 93),
                )
            )
        }
        MagicType.CARTOON.run {
            items.add(
                MagicHomeItem(
                    this,
                    R.drawable.magic_camera_home_cartoon_icon,
                    title,
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 9),
                )
            )
        }
        MagicType.AGEING.run {
            items.add(
                MagicHomeItem(
                    this,
                    R.drawable.magic_camera_home_ageing_icon,
                    title,
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 205),
                )
            )
        }
    }


    /**
     * DEFAULT_INDEX seeds tabIndex.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
