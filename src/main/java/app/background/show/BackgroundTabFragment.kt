/*
 * Shows one tab of background images in a two-column staggered grid and opens a detail route when
 * an image is tapped. The tab name comes from the fragment arguments. The fragment-scoped
 * BackgroundListViewModel fills the shared items list, while the activity-scoped ChangeBgViewModel
 * pushes favourite changes that every tab in the same activity observes. Both observers and the
 * click listener read the adapter and items set up in onCreate3, and Glide loading is paused while
 * the grid scrolls.
 */
package app.background.show

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import com.statistics.event.util.MobUtil
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import com.studio.app.changebg.databinding.ChangeBgFragmentTabBinding
import ad.image.list.ImageAdapter
import app.bgchange.model.UploadConfig
import com.studio.app.common.log.AppLogger
import com.studio.app.common.model.BackgroundItem
import app.camera.compress.data.Reporter
import com.studio.app.common.viewmodel.BackgroundListViewModel
import com.studio.app.common.viewmodel.ChangeBgViewModel
import app.fingerprint.ui.ItemSpacingDecoration

/**
 * Registers everything in onCreate3, so the adapter is lateinit and must be assigned before either
 * observer delivers data.
 */
class BackgroundTabFragment : BaseBindingFragment<ChangeBgFragmentTabBinding>() {

    /**
     * 数据适配器
     */
    lateinit var adapter: ImageAdapter
    
    /** 当前显示的 tab 名称 */
    var tabName: String? = ""
    
    /**
     * Backing list handed to the adapter, so it is only cleared and refilled in place and never
     * replaced.
     */
    private val items = mutableListOf<BackgroundItem>()

    /**
     * Scoped to this fragment, so each tab keeps its own list.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BackgroundListViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so all tabs share one favourite stream.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    override fun onCreate3(savedInstanceState: Bundle?) {
        tabName = arguments?.getString(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 185))
        // Throws if the argument is missing; the click handler also relies on tabName being
        // non-null.
        val name = tabName!!
        AppLogger.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 251) + name)

        //监听全局收藏, 当前所有页面 同步收藏状态
        activityViewModel.favoriteData.observe(this, Observer { favorite ->
            if (favorite.type != 0) {
                // Matches by id, so every duplicate entry of an id gets the new flag; for example,
                // a favourite with id 7 and isLike true marks each item with id 7 as liked.
                items.forEach {
                    if (it.id == favorite.id) {
                        it.isLike = favorite.isLike
                    }
                }
            }
            // Runs even when type is 0 and nothing changed, which redraws the whole grid.
            adapter.notifyDataSetChanged()
        })

        //单独监听当前页面的数据变化
        viewModel.data.observe(this, Observer {
            // Replaces the contents wholesale, so any like flags set earlier are overwritten by
            // the new data.
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        })

        //适配器
        adapter = ImageAdapter(items as MutableList<UploadConfig>)
        binding.recyclerView.apply {
            adapter = this@BackgroundTabFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null

            // Guards against stacking extra 10-spacing decorations if this setup runs again on the
            // same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(ItemSpacingDecoration(10))
            }
        }
        //滑动时暂停加载图片，停止滑动后恢复加载
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any non-idle state, whether dragging or settling, pauses image requests; only
                // idle resumes them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@BackgroundTabFragment).resumeRequests() //滑动停止，恢复加载图片
                    AppLogger.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 24))
                } else {
                    Glide.with(this@BackgroundTabFragment).pauseRequests() //滑动时停止加载图片
                    AppLogger.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 12))
                }
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //统计
                Reporter.reportFirst()
                MobUtil.onEvent(
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 44),
                        mapOf(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13) to tabName!!)
                )
                // The position sent here indexes viewModel.data, which matches items because items
                // is copied from that value.
                val postcard = ARouter.getInstance().build(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 129))
                        .withInt(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 126), position)
                postcard.withParcelableArrayList(
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 83),
                        viewModel.data.value as ArrayList<out Parcelable>
                ).navigation()
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgFragmentTabBinding =
            ChangeBgFragmentTabBinding.inflate(inflater, container, false)

    /**
     * Gives the base class this tab's own ViewModel rather than the activity one.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Left empty because loading and binding already happen in onCreate3.
     */
    override fun initData() {
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once when the class is initialized, and the return value is discarded.
         */
        init {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 236)
        }
    }
}
