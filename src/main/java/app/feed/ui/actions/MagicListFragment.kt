/*
 * Shows one category's items in a two-column staggered grid. When the activity-scoped view model's
 * selected background changes, the fragment-scoped loader is asked to load items for that value
 * and this fragment's title argument, and the loader's results replace the adapter's whole list. A
 * tap first checks that the fragment is still added and the network is up. It then reports,
 * broadcasts the tapped URL, and routes to another screen with the category position, the tapped
 * position and the full item list. initViews relies on the title and position arguments being set.
 */
package app.feed.ui.actions

import app.bootstrap2.EventDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.feed.card.WallpaperItemDelegate
import app.fingerprint.ui.ItemSpacingDecoration
import app.camera.image.LoggerHolder
import app.bgchange.model.UploadConfig
import app.camera.compress.data.Reporter
import app.bgchange.viewmodel.ChangeBgMainViewModel
import app.bgchange.viewmodel.ItemListLoader
import app.ui.camera.databinding.AbstractRecycleViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import core.base.adapter.ItemAdapter
import core.base.app.AppComponentHolder
import core.util.network.isNetworkAvailable
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import strings.decode.StringDecoder
import text.cipher.StringCipher

/**
 * 单独的一个Fragment用于显示一个分类下的内容
 */
class MagicListFragment : BaseBindingFragment<AbstractRecycleViewBinding>() {

    /**
     * A single adapter instance whose items are replaced wholesale by the results observer.
     */
    private val adapter = ItemAdapter()
    // 使用 by lazy 延迟初始化
    private val stateHolder: ItemListLoader by lazy {
        // Scoped to this fragment, so each category page gets its own loader and its own result
        // list.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ItemListLoader::class.java)
    }

    private val animView: ChangeBgMainViewModel by lazy {
        // Scoped to the host activity, so the selection it holds is shared with every fragment of
        // that activity that asks for the same type.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    /**
     * The click listener uses this to read the loader's results as they stand at tap time.
     */
    fun getItems() = stateHolder

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractRecycleViewBinding {
        return AbstractRecycleViewBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        // The loader also serves as the base class's view model.
        return stateHolder
    }

    override fun initViews() {
        // 从Arguments中获取传递的数据
        val titleText = arguments?.getString(StringCipher.decode(byteArrayOf(), 247))
        // Both reads need non-null arguments, and the !! uses below throw NullPointerException if
        // the fragment was created without them.
        val argPosition = arguments?.getInt(StringCipher.decode(byteArrayOf(), 176))
        LoggerHolder.get().log(StringCipher.decode(byteArrayOf(), 178) + titleText!!)

        // Each new selection triggers a fresh load for this fragment's title, and the result
        // arrives through the observer below.
        animView.selectedBackground.observe(this, Observer {
            stateHolder.loadItemsByType(it, titleText)
        })

        stateHolder.results.observe(this, Observer {
            // The whole list is swapped and the full data set invalidated, so no per-item diff is
            // done.
            adapter.items = it
            adapter.notifyDataSetChanged()
        })

        // Only UploadConfig items are rendered, through this delegate and its click callback.
        adapter.register(UploadConfig::class, WallpaperItemDelegate(
            object : WallpaperItemDelegate.OnItemClickListener {
                override fun onItemClick(view: View, position: Int, bgUrl: String?) {
                    LoggerHolder.get().log(StringCipher.decode(byteArrayOf(), 218) + position)
                    LoggerHolder.get().log(StringCipher.decode(byteArrayOf(), 147) + bgUrl)

                    // A late click after removal would make requireContext throw, so the handler
                    // returns early.
                    if (!isAdded) return // Fragment 已被移除

                    // 检查网络状态
                    if (isAdded && !requireContext().isNetworkAvailable()) {
                        Toast.makeText(
                            AppComponentHolder.baseAppComponent.context(),
                            StringCipher.decode(byteArrayOf(), 78),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Returns before reporting or navigating, so an offline tap has no effect
                        // beyond the toast.
                        return
                    }

                    Reporter.reportSecond()

                    EventDispatcher.broadcast(
                        StringDecoder.decode(byteArrayOf(), 173),
                        mapOf(StringCipher.decode(byteArrayOf(), 139) to (bgUrl ?: ""))
                    )

                    // Requires the loader's current value to be a non-null ArrayList, and a null
                    // value or another list type throws here. The target screen gets the full list
                    // plus the tapped index rather than the single item.
                    val mItems = getItems().results.value as ArrayList<UploadConfig>
                    ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 10))
                        .withInt(StringCipher.decode(byteArrayOf(), 90), argPosition!!)
                        .withInt(StringDecoder.decode(byteArrayOf(), 141), position)
                        .withParcelableArrayList(StringCipher.decode(byteArrayOf(), 139), mItems)
                        .navigation()
                }
            }
        ))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With the animator removed, full-list refreshes redraw without change animations.
        binding.recyclerView.itemAnimator = null
        // 避免重复添加间距装饰
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(ItemSpacingDecoration(10))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty, so nothing is released when the base class reports that the view was destroyed.
     */
    override fun onViewDestroyed() {
    }

    companion object
}
