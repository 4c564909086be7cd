/*
 * Shows four local model photos in a RecyclerView and opens a routed screen for the one tapped.
 * initLocalPhotoData builds a File for each photo under an app media folder, or under filesDir if
 * that folder cannot be used. It hands each file and its drawable to the view model's
 * saveResource, then publishes the paths as PhotoKey items in viewModel.models. initRecyclerView
 * binds a PhotoItemProvider to that LiveData through ListChangeObserver. A tap looks up the item
 * by position in the same list.
 */
package app.camera.ui.preview.capture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.camera.compress.DialogManager
import app.camera.ui.preview.R
import app.photo.pager.PhotoItemProvider
import app.photo.pager.PhotoKey
import app.camera.ui.preview.databinding.PhotoFragmentModelPictureBinding
import app.common.base.core.ui.fragment.BaseFragment
import app.common.base.core.util.log.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alibaba.android.arouter.launcher.ARouter
import app.security.strings.codec.impl.StringDecoder
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import lib.security.text.codec.StringDecryptor
import java.io.File
import java.util.ArrayList

/**
 * 展示本地的女、男模特图片
 */
class PhotoModelFragment : BaseFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Created on first access and scoped to this fragment, so data setup and the click handler
     * read the same models LiveData.
     */
    val viewModel: AppListUtils by lazy {
        ViewModelProvider(this).get(AppListUtils::class.java)
    }

    /**
     * initRecyclerView casts binding to this exact binding type.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PhotoFragmentModelPictureBinding.inflate(inflater, container, false)
    }

    /**
     * The list is set before the observer is attached; LiveData hands its latest value to a new
     * observer once the lifecycle is active, so the list still shows.
     */
    override fun loadPhotoModels() {
        // 初始化本地模特数据
        initLocalPhotoData()
        // 初始化RecyclerView
        initRecyclerView()
    }

    /**
     * 初始化本地模特数据
     * 将本地图片资源转换为PhotoKey实体
     */
    private fun initLocalPhotoData() {
        // 获取应用的本地存储目录，外部媒体目录不可用时退回到内部文件目录
        val baseDir = context?.externalMediaDirs?.firstOrNull()
            ?.let { File(it, resources.getString(R.string.app_name)).apply { mkdir() } }
            ?.takeIf { it.exists() }
            ?: context?.filesDir!!
        
        // The media subfolder is used only if it exists after mkdir; otherwise the path comes from
        // filesDir.
        val dir = baseDir.path
        
        // 模特图片文件
        val photoModelNan1 = File(dir, StringDecoder.decode(byteArrayOf(), 91))
        // These only build paths; nothing is created on disk here.
        val photoModelVn1 = File(dir, StringDecoder.decode(byteArrayOf(), 153))
        val photoModelVn2 = File(dir, StringDecoder.decode(byteArrayOf(), 102))
        val photoModelNan2 = File(dir, StringDecryptor.decrypt(byteArrayOf(), 167))
        
        // 准备图片资源
        viewModel.saveResource(photoModelNan1, R.drawable.photo_model_nan1)
        // Each target file is paired with its own drawable id.
        viewModel.saveResource(photoModelVn1, R.drawable.photo_model_nv1)
        viewModel.saveResource(photoModelVn2, R.drawable.photo_model_nv2)
        viewModel.saveResource(photoModelNan2, R.drawable.photo_model_nan2)
        
        // 添加到数据集合
        val arrayList = ArrayList<PhotoKey>()
        // Insertion order is display order, so position 0 is photoModelNan1 and position 3 is
        // photoModelNan2.
        arrayList.add(PhotoKey(photoModelNan1.path))
        arrayList.add(PhotoKey(photoModelVn1.path))
        arrayList.add(PhotoKey(photoModelVn2.path))
        arrayList.add(PhotoKey(photoModelNan2.path))
        
        // 更新数据集合
        viewModel.models.value = arrayList
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // A new adapter is made on each call.
        val photoItemProvider = PhotoItemProvider()
        
        (binding as PhotoFragmentModelPictureBinding).run {
            rvCommon.adapter = photoItemProvider
            
            // 观察数据变化
            viewModel.models.observe(viewLifecycleOwner, ListChangeObserver<List<PhotoKey>>(photoItemProvider))

            photoItemProvider.onItemClickListener = object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    LogUtil.d(StringDecoder.decode(byteArrayOf(), 141) + position)
                    // The position maps back through the list order; tapping position 2 gives
                    // photoModelVn2's path.
                    val result = viewModel.models.value!![position]
                    // A null key becomes an empty string before being sent.
                    val link = result.key.orEmpty()

                    // DialogManager's shared counter and lastId are reset before each navigation.
                    DialogManager.counter = 0
                    DialogManager.lastId = -1

                    ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 213))
                        .withString(StringDecryptor.decrypt(byteArrayOf(), 248), link)
                        .navigation()
                }
            }
        }
    }

    /**
     * Only calls the base implementation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Releases nothing.
     */
    override fun onReleaseResources() {

    }
}
