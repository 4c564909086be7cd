/*
 * Shows a title and a horizontal list of thumbnails, and publishes the url of the tapped item. The
 * title is read from the fragment arguments and passed, with this fragment, to a
 * ThumbnailChangeObserver watching the shared selectedBackground. A tap on a new position updates
 * the adapter's and the fragment's selectedPosition, then writes the item's url into the shared
 * GalleryViewModel2. initViews casts binding to RecyclerTextBinding, so it relies on createBinding
 * having produced that type.
 */
package app.background.show

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BindingFragment as BaseBindingFragment
import app.base.ui.BaseViewModel
import app.bgchange.viewmodel.ChangeBgMainViewModel
import app.bgchange.viewmodel.ItemListLoader
import app.camera.image.LoggerHolder
import app.databinding3.R
import com.app.photo.editor.databinding.RecyclerTextBinding
import app.gallery.adapter.ThumbnailAdapter
import app.media.model.ModelItem
import app.strings.ByteStrings
import com.alibaba.android.arouter.facade.annotation.Route
import gallery.vm.GalleryViewModel2
import strings.codec.ByteStrings2

// 类路由注解：用于路由标识
@Route(path = "/change/background/thumbnail")
class BackgroundThumbnailFragment : BaseBindingFragment() {

    // 图片样本列表，交给适配器显示
    private var items: MutableList<ModelItem> = ArrayList()

    // 适配器实例
    private lateinit var adapter: ThumbnailAdapter

    // 记录当前选中位置，初始为无选中状态
    private var selectedPosition = -1

    // 主界面ViewModel，使用懒加载
    private val backgroundViewModel: ChangeBgMainViewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity get this same instance;
        // first access must happen while attached, as requireActivity throws otherwise.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    // 与Activity共享的图片ViewModel，使用懒加载
    private val sourceViewModel: GalleryViewModel2 by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel2::class.java)
    }

    /**
     * The base class gets the fragment-scoped loader; the first call creates it through the lazy
     * delegate.
     */
    override fun getViewModel(): BaseViewModel {
        return this.thumbnailViewModel
    }

    // 缩略图ViewModel，使用懒加载
    private val thumbnailViewModel: ItemListLoader by lazy {
        // Scoped to this fragment, unlike the two shared models above.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ItemListLoader::class.java)
    }


    // 初始化视图
    override fun initViews() {
        // 获取传递的标题参数
        val type = arguments?.getString(ByteStrings.decode(byteArrayOf(), 71))
        // 设置标题
        (binding as RecyclerTextBinding).titleText.text = type
        // 后续的观察者需要非空参数
        type!!
        LoggerHolder.logger.d(ByteStrings2.decode(byteArrayOf(), 90) + type)

        // 观察选中背景变化
        backgroundViewModel.selectedBackground.observe (this, ThumbnailChangeObserver(this, type))

        // 初始化RecyclerView
        adapter = ThumbnailAdapter(items)
        (binding as RecyclerTextBinding).recyclerView.adapter = adapter
        (binding as RecyclerTextBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext(), 0, false)

        // 设置点击事件
        adapter.setOnItemClickListener { adapter, _, position ->
            LoggerHolder.logger.d(ByteStrings2.decode(byteArrayOf(), 161) + position)
            // Tapping the already selected item does nothing. Because the start value is -1, the
            // first tap on any position, such as 0, always passes.
            if (selectedPosition != position) {
                (adapter as ThumbnailAdapter).selectedPosition = position
                // The check above compares against this fragment copy, so both copies must move
                // together.
                selectedPosition = position
                // 触发适配器更新
                adapter.notifyDataSetChanged()
                // 将选中项的地址交给ViewModel
                sourceViewModel.displayName.setValueOrPost(items[position].url)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        // The layout is inflated as RecyclerTextBinding, the type initViews casts back to;
        // attachToParent is false.
        return DataBindingUtil.inflate<RecyclerTextBinding>(
            layoutInflater, R.layout.change_bg_thumbnail_fragment, parent, false, null
        )
    }


}
