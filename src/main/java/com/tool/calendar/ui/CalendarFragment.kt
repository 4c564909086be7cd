/*
 * Shows a scrolling list of calendar cards and connects them to date and star-sign pickers, a
 * pull-down news cover and two sources of shared data. The activity-scoped CalendarViewModel sends
 * yellow, luck and knowledge data, and updateItem routes each one to the card with the matching
 * type. The shared DateViewModel date drives the title, the date picker's selection and a redraw
 * of the date card. Taps on card children open a picker, navigate, or show an ad dialog whose
 * close or error reloads the data. initViews sets up the list, loadData builds the star picker and
 * sets the cards, and refreshOnShow rebuilds the date picker and then refreshes.
 */
package com.tool.calendar.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.core.common.ad.dialog.AdDialog
import com.core.common.util.config.AppConfig
import com.core.common.util.navigate
import com.core.ui.base.fragment.BaseVmFragment
import com.feed.news.ui.loader.NewsFragmentLoader
import com.lib.common.base.util.log.d
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.test.calendar.R
import com.test.calendar.databinding.FragmentCalendarBinding
import com.tool.calendar.adapter.CalendarAdapter
import com.tool.calendar.data.entity.BaseEntity
import com.tool.calendar.model.CalendarItem
import com.tool.calendar.model.DateEntity
import com.tool.calendar.model.DateViewModel
import com.tool.calendar.stat.event.report.Analytics
import com.tool.calendar.util.screen.ScreenUtils
import com.tool.calendar.vm.CalendarViewModel
import com.tool.calendar.vm.CalendarViewModelFactory
import com.tool.calendar.widget.PullCoverLayout
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Route(path = "/calendar/home/fragment")
class CalendarFragment : BaseVmFragment<FragmentCalendarBinding, CalendarViewModel>(), OnItemChildClickListener {
    /**
     * Created on first use. The four registered child view ids are the only taps that reach
     * onItemChildClick.
     */
    private val adapter by lazy {
        CalendarAdapter(this@CalendarFragment).apply {
            addChildClickViewIds(
                R.id.time_iv,
                R.id.cl_constellation,
                R.id.ll_knowledge_change,
                R.id.yellow_logo
            )
            setOnItemChildClickListener(this@CalendarFragment)
        }
    }

    /**
     * Computed once, so AppConfig.isEnabled() is read only on first access. A later config change
     * does not alter the card layout.
     */
    private val itemList by lazy {
        buildItemList()
    }

    // Item types: 0 date, 1 yellow calendar, 2 luck, 3 "weather_msg" slot, 4 knowledge
    private fun buildItemList(): List<CalendarItem> {
        // The enabled layout has no type 1 or type 2 card, so yellow and luck data passed to
        // updateItem find no index and are dropped.
        return if (AppConfig.isEnabled()) {
            listOf(
                CalendarItem(0),
                CalendarItem(4),
                CalendarItem(3, "weather_msg")
            )
        } else {
            listOf(
                CalendarItem(0),
                CalendarItem(1),
                CalendarItem(3, "weather_msg"),
                CalendarItem(2),
                CalendarItem(3, "weather_msg"),
                CalendarItem(4),
                CalendarItem(3, "weather_msg")
            )
        }
    }

    fun updateItem(type: Int, entity: BaseEntity?) {
        // Searches from the end, so with duplicate types only the last one is updated. In the full
        // layout, type 3 sits at indices 2, 4 and 6, and the search returns 6.
        val index = adapter.data.indexOfLast {
            it.type == type
        }
        if (index != -1) {
            // Changes the item in place, then setData rebinds only that position. The date card
            // passes null, which clears its entity and just redraws it.
            adapter.data[index].entity = entity
            adapter.setData(index, adapter.data[index])
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    override fun observeViewModels() {
        super.observeViewModels()

        DateViewModel.run {
            dateLiveData.observe(this@CalendarFragment, Observer { dateEntity ->
                mBinding.titleIv.text = "${dateEntity.year}年${dateEntity.month}月${dateEntity.day}日 周${dateEntity.week}"
                // clear() zeroes the time fields, so the picker gets midnight of the chosen day.
                // DateEntity months start at 1 and Calendar months at 0, so March (3) is set as 2.
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar.set(dateEntity.year, dateEntity.month - 1, dateEntity.day)
                // The date picker is lateinit and is built only in refreshOnShow. Reading it
                // before that would throw, so this check is needed.
                if (this@CalendarFragment::pvDateChoose.isInitialized) {
                    pvDateChoose.setDate(calendar)
                }
                updateItem(0, null)
            })
            // Set by the star picker's confirm. Any change redraws every card, not just one.
            stringLiveData.observe(this@CalendarFragment, Observer {
                adapter.notifyDataSetChanged()
            })
        }
        viewModel.run {
            yellowLiveData.observe(this@CalendarFragment, Observer {
                "---收到黄历数据--${it.toString()}".d()
                updateItem(1, it)
            })
            luckLiveData.observe(this@CalendarFragment, Observer {
                updateItem(2, it)
            })
            knowledgeLiveData.observe(this@CalendarFragment, Observer {
                "KNOWLEDGE_TYPE: $it".d()
                updateItem(4, it)
            })
            loadingLiveData.observe(this@CalendarFragment, Observer {
                if (it) openAboutOf("knowledge") else hideStateViews()
            })
        }
    }

    override fun initViews() {
        mBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycleView.adapter = adapter
        // With no item animator, the single-position rebinds from updateItem show no change
        // animation.
        mBinding.recycleView.itemAnimator = null

        bindRefreshAndAction()

        initTopCover()
    }

    /**
     * Rebuilt on every refreshOnShow, so each call replaces the previous picker instance.
     */
    private lateinit var pvDateChoose: TimePickerView

    private fun initDatePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectDate = Calendar.getInstance()
        // Calendar months start at 0, so the allowed range runs from 1 December 1989 to 31
        // December 2070. The picker opens on the current date from startDate.
        selectDate.set(1989, 11, 1)
        endDate.set(2070, 11, 31)
        val builder = TimePickerBuilder(
            context
        ) { date, _ ->
            selectedDate(date)
            Toast.makeText(context, date.format(), Toast.LENGTH_SHORT).show()
        }
        builder.setDate(startDate)
            .setRangeDate(selectDate, endDate)
            .setContentTextSize(18)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(5)
            .setLayoutRes(R.layout.pickerview_calendar) { v ->
                val tvCancel = v.findViewById<TextView>(R.id.tv_pickerview_cancel)
                val tvConfirm = v.findViewById<TextView>(R.id.tv_pickerview_confirm)
                val tvTradition =
                    v.findViewById<TextView>(R.id.tv_pickerview_choose_tradition)
                val tvGregorian =
                    v.findViewById<TextView>(R.id.tv_pickerview_choose_gregorian)
                // showDatePicker resizes this spacer on tablets, so the picker must be built
                // before it is shown.
                spaceTimeView = v.findViewById<Space>(R.id.sp_guide_view)
                // The picker always opens on the Gregorian tab with equal wheel weights.
                selectSecondTab(tvTradition, tvGregorian)
                tvTradition.setOnClickListener {
                    selectFirstTab(tvTradition, tvGregorian)
                    applyPickerMode(true, v)
                }
                tvGregorian.setOnClickListener {
                    selectSecondTab(tvTradition, tvGregorian)
                    applyPickerMode(false, v)
                }
                tvCancel.setOnClickListener {
                    pvDateChoose.dismiss()
                }
                tvConfirm.setOnClickListener {
                    // returnData fires the builder callback, which calls selectedDate. That
                    // updates DateViewModel, and the observer above redraws the title and the date
                    // card.
                    pvDateChoose.returnData()
                    pvDateChoose.dismiss()
                }
            }
        pvDateChoose = builder.build()
    }

    private fun bindRefreshAndAction() {
        mBinding.refreshing.setOnRefreshListener {
            // The spinner stops at once instead of waiting for the refresh to finish.
            mBinding.refreshing.isRefreshing = false

            adapter.notifyDataSetChanged()

            viewModel.refresh()
        }

        mBinding.ivAbout.setOnClickListener {
            Analytics.onAboutClick()
            openAbout()
        }
    }

    private fun initTopCover() {
        mBinding.pullCover.setEnableScroll(AppConfig.isCoverScrollEnabled())

        // On success, the emitted fragment fills the calendar_news container. On error, cover
        // scrolling is turned on whatever the config said.
        NewsFragmentLoader(null, requireActivity(), false, false).load()
            .subscribeBy(onError = {
                mBinding.pullCover.setEnableScroll(true)
            }) {
                parentFragmentManager.beginTransaction().apply {
                    replace(R.id.calendar_news, it)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                }.commit()
            }

        mBinding.pullCover.setOnPullCoverListener(object : PullCoverLayout.Listener {
            override fun onProgress(distance: Int, offset: Int) {
            }

            override fun onPullCover(mode: PullCoverLayout.Mode) {
                if (mode == PullCoverLayout.Mode.COVER) {
                    Analytics.onCoverShow()
                    mBinding.newTopLayout.visibility = View.VISIBLE
                    // INVISIBLE hides the toolbar but keeps its space in the layout, while the top
                    // layout is removed with GONE in the other mode.
                    mBinding.toolbar.visibility = View.INVISIBLE
                } else {
                    mBinding.newTopLayout.visibility = View.GONE
                    mBinding.toolbar.visibility = View.VISIBLE
                }
            }
        })
        mBinding.noticeClose.setOnClickListener {
            // Forces the cover back to NORMAL mode.
            mBinding.pullCover.setMode(PullCoverLayout.Mode.NORMAL)
        }
    }

    private fun applyPickerMode(tube: Boolean, v: View) {
        // true means lunar mode. The first wheel gets weight 1.4 and the rest get 0.8, making it
        // wider for longer lunar labels. Gregorian mode resets all wheels to 1.0.
        pvDateChoose.setLunarCalendar(tube)
        setPickerWeights(v, if (tube) 1.4f else 1.0f, if (tube) 0.8f else 1.0f)
    }

    override fun loadData() {
        // 星座数据
        initStarPicker()
        // The star picker is built before the data request and the cards are set.
        refreshStars()
        adapter.setItems(itemList)
    }

    override fun refreshOnShow() {
        super.refreshOnShow()
        initDatePicker()

        (DateViewModel.dateLiveData.value)?.let {
            // Copies the shared date into the view model before refresh, so the loaded data
            // matches the day shown in the title.
            viewModel.calendarDate = it.date
        }
        viewModel.refresh()
    }

    private fun showDatePicker() {
        // On tablets, the picker's spacer is stretched to the screen height before showing. Both
        // branches then show the same picker.
        if (activity?.let { ScreenUtils.isPad(it) }!!) {
            spaceTimeView.let { space ->
                val layoutParams = space.layoutParams
                layoutParams.height = activity?.let { ScreenUtils.getHeight(it) }!!
                space.layoutParams = layoutParams
            }
            pvDateChoose.show()
        } else {
            pvDateChoose.show()
        }
    }

    private fun showAd() {
        AdDialog.load("jkzs_plaque", adStatus = {
            when (it) {
                // Only CLOSE and ERROR trigger a reload. Every other status is ignored.
                AdStatus.CLOSE,
                AdStatus.ERROR -> {
                    requestRefresh()
                }
                else -> {}
            }
        }).show(parentFragmentManager, "AdD")
    }

    /**
     * 格式化输出日期
     *
     * @return 输出字符串
     */
    private fun Date.format(): String {
        Log.d("getTime()", "choice date millis: $time")
        // Uses the default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(this)
    }

    private fun selectedDate(selectDate: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = selectDate
        // LiveData.setValue must run on the main thread. The picker callback reaches this line
        // from a click listener.
        DateViewModel.dateLiveData.value = DateEntity.of(calendar)
    }

    private lateinit var pvStarChoose: OptionsPickerView<Any>

    private fun initStarPicker() {
        val builder = OptionsPickerBuilder(
            context
        ) { options1, option2, options3, _ ->
            if (options1 < 0 || options1 >= viewModel.items.size) return@OptionsPickerBuilder
            val star = viewModel.starList
            // Entries must be Strings of at least three characters. starList gets only this
            // prefix, while stringLiveData below gets the full entry.
            val item = (viewModel.items[options1] as String).substring(0, 3)
            star.value = item
            viewModel.refresh()
            DateViewModel.stringLiveData.value = viewModel.items[options1]
        }.setLayoutRes(R.layout.pickerview_constellation) { v ->

            val tvCancel = v.findViewById<TextView>(R.id.tv_pickerview_cancel)
            val tvConfirm = v.findViewById<TextView>(R.id.tv_pickerview_confirm)

            spaceStarView = v.findViewById<Space>(R.id.sp_guide_view)

            tvCancel.setOnClickListener {
                pvStarChoose.dismiss()
            }

            tvConfirm.setOnClickListener {
                pvStarChoose.returnData()
                pvStarChoose.dismiss()
            }
        }

        pvStarChoose = builder.build()
        // The options are copied from items when the picker is built. Later changes show only
        // after loadData rebuilds it.
        pvStarChoose.setPicker(viewModel.items)
    }

    private fun selectFirstTab(tvTradition: TextView, tvGregorian: TextView) {
        tvGregorian.isSelected = false
        tvTradition.isSelected = true
    }

    private fun selectSecondTab(tvTradition: TextView, tvGregorian: TextView) {
        tvGregorian.isSelected = true
        tvTradition.isSelected = false
    }

    private fun refreshStars() {
        viewModel.requestData()
    }

    //星座
    private fun showStarPicker() {
        if (activity?.let { ScreenUtils.isPad(it) }!!) {
            spaceStarView.let { space ->
                val layoutParams = space.layoutParams
                layoutParams.height = activity?.let { ScreenUtils.getHeight(it) }!!
                space.layoutParams = layoutParams
            }
            pvStarChoose.show()
        } else {
            pvStarChoose.show()
        }
    }

    //关于
    private fun openAbout() {
        requireContext().navigate("/open/activity/container_title", "/open/fragment/about")
    }

    lateinit var spaceTimeView: Space
    lateinit var spaceStarView: Space

    private fun setPickerWeights(rootView: View, first: Float, second: Float) {
        // The timepicker container's children must use LinearLayout.LayoutParams. Child 0 gets the
        // first weight and every later child gets the second.
        val wheelTime = rootView.findViewById<ViewGroup>(R.id.timepicker)
        var child = wheelTime.getChildAt(0)
        var params = child.layoutParams as LinearLayout.LayoutParams
        params.weight = first
        child.layoutParams = params
        for (i in 1 until wheelTime.childCount) {
            child = wheelTime.getChildAt(i)
            params = child.layoutParams as LinearLayout.LayoutParams
            params.weight = second
            child.layoutParams = params
        }
    }

    override fun createViewModel(): CalendarViewModel {
        // Scoped to the activity, so other fragments in the same activity share this instance and
        // its LiveData.
        return ViewModelProvider(
            requireActivity(),
            CalendarViewModelFactory()
        )[CalendarViewModel::class.java]
    }

    private fun requestRefresh() {
        // Sets loading true first, so the loading observer shows the state view before the request
        // starts.
        viewModel.loadingLiveData.value = true
        viewModel.requestData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Handles only the four ids registered on the adapter. The position argument is unused.
        when (view.id) {
            R.id.time_iv -> {
                Analytics.onTimeClick()
                showDatePicker()
            }
            R.id.cl_constellation -> {
                Analytics.onConstellationClick()
                showStarPicker()
            }
            R.id.yellow_logo -> {
                Analytics.onYellowClick()
                requireContext().navigate("/calendar/constellation/fragment")
            }
            R.id.ll_knowledge_change -> {
                Analytics.onKnowledgeClick()
                showAd()
            }
        }
    }
}
