/*
 * Shows one wallpaper list as a two-column staggered grid, with the list's name taken from the
 * fragment arguments. setupViews does all the wiring: it observes the activity-scoped wallpaper
 * data and the fragment-scoped categories, registers item delegates on the adapter, and attaches
 * the RecyclerView setup. Clicking a BackgroundInfo item opens a routed page with the clicked
 * position and the current categories. Image loading through Glide is paused while the grid
 * scrolls.
 */
package app.wallpaper.detail2

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import core.base.adapter.ItemAdapter
import app.core.base.platform.framework.holder.AppComponentHolder
import app.core.common.lib.ads.check.AdLoader
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.launcher.ARouter
import app.bootstrap2.EventDispatcher
import app.base.ui.ViewModelBindingFragment as BaseBindingFragment
import app.feed.card.CardAdapter
import app.feed.card.ShowImageDelegate
import app.feed.card.SizePair
import app.fingerprint.ui.ItemSpacingDecoration
import app.camera.image.LoggerHolder
import app.bgchange.model.BackgroundInfo
import app.ui.pages.wallpaper.databinding.WallpaperTabBinding
import app.wallpaper.viewmodel.WallpaperCategoryStore
import app.wallpaper.viewmodel.WallpaperViewModel
import app.util.text.codec.decoder.StringDecoder
import java.util.ArrayList
import vendor.strings.codec.bytes.ByteStrings2

class WallpaperTabFragment : BaseBindingFragment<WallpaperTabBinding, WallpaperCategoryStore>() {
  /**
   * Items are dispatched by their class to the delegates registered in setupViews, so any item
   * type without a registered delegate has no view to bind to.
   */
  val adapter = ItemAdapter()
  /**
   * Scoped to this fragment and created lazily with NewInstanceFactory, so the store needs a
   * no-argument constructor; getViewModel returns this same instance.
   */
  val fragmentViewModel by lazy {
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperCategoryStore::class.java)
  }
  /**
   * Scoped to the hosting activity, so every fragment in that activity reading it gets the same
   * WallpaperViewModel instance.
   */
  private val activityViewModel by lazy {
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperTabBinding {
    return WallpaperTabBinding.inflate(inflater, container, false)
  }

  override fun getViewModel(): WallpaperCategoryStore {
    return fragmentViewModel
  }

  override fun setupViews() { 
    // The double-bang throws if the fragment has no arguments or the key is absent, so callers
    // must always supply the list name.
    val listName = arguments?.getString(ByteStrings2.decode(byteArrayOf(), 234))!!
    LoggerHolder.logger.log(StringDecoder.decode(byteArrayOf(), 60) + listName)

    // The observer receives this fragment and the list name read above.
    activityViewModel.wallpapers.observe(
            this,
            WallpaperListObserver(this, listName)
    )
    fragmentViewModel.categories.observe(this, ResultObserver(this))

    val showImageDelegate = ShowImageDelegate(object : ShowImageDelegate.OnItemClickListener {
      override fun onItemClick(view: View, position: Int, param: String) {
        // A click can arrive after the fragment is detached, and requireContext below would then
        // throw, so it returns first.
        if (!this@WallpaperTabFragment.isAdded) {
          return
        }
        // When AdLoader reports unavailable, only a short toast is shown and no events or
        // navigation follow.
        if (!AdLoader.isAvailable(requireContext())) {
          Toast.makeText(
              AppComponentHolder.baseAppComponent.applicationContext(),
              StringDecoder.decode(byteArrayOf(), 134),
              Toast.LENGTH_SHORT
          ).show()
          return
        }
        LoggerHolder.logger.log(StringDecoder.decode(byteArrayOf(), 153) + param)
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 116))
        // An empty param is sent as an empty string.
        EventDispatcher.broadcast(
            StringDecoder.decode(byteArrayOf(), 228),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 231) to
                    if (param.isNullOrEmpty()) "" else param
            )
        )
        // The categories LiveData must hold a list by click time, because the cast of a null value
        // throws instead of navigating.
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 63))
            .withInt(StringDecoder.decode(byteArrayOf(), 71), position)
            .withParcelableArrayList(
                ByteStrings2.decode(byteArrayOf(), 136),
                fragmentViewModel.categories.value as ArrayList<Parcelable>
            )
            .navigation()
      }
    })
    adapter.register(BackgroundInfo::class, showImageDelegate)
    adapter.register(SizePair::class, CardAdapter(this, ByteStrings2.decode(byteArrayOf(), 49) ))

    binding.recyclerView.adapter = adapter
    // Two columns stacked vertically, each item placed in whichever column is shorter.
    binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    // A null animator turns off item change animations.
    binding.recyclerView.itemAnimator = null
    // The count check keeps the spacing from being added a second time if setupViews runs again on
    // the same RecyclerView.
    if (binding.recyclerView.itemDecorationCount == 0) {
      binding.recyclerView.addItemDecoration(
          ItemSpacingDecoration(10)
      )
    }
    binding.recyclerView.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the idle state resumes requests; dragging and settling both pause them, so
            // images start loading once scrolling stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              // 滚动停止时，请求加载图片
              Glide.with(this@WallpaperTabFragment)
                  .resumeRequests()
              LoggerHolder.logger.log(ByteStrings2.decode(byteArrayOf(), 28))
            } else {
              // 滚动时，暂停加载图片
              Glide.with(this@WallpaperTabFragment)
                  .pauseRequests()
              LoggerHolder.logger.log(StringDecoder.decode(byteArrayOf(), 206))
            }
          }
        }
    )
  }

  override fun onViewDestroyed() {
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    /**
     * Runs once, when the class is first initialized.
     */
    init {
      // Called only for its side effects; the result is not used
      ByteStrings2.decode(byteArrayOf(), 68)
    }
  }
}
