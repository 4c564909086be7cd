/*
 * Loads the wallpaper list from the network repository when the view model is created, doing the
 * fetch on Dispatchers.IO. The same result is posted to both wallpapers and selectedWallpaper, so
 * both observers start from the full list.
 */
package app.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.media.model.WallpaperList
import camera.repository.image.ImageNetDataRepository as WallpaperRepository
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class WallpaperViewModel : BaseViewModel() {
    // 创建懒加载的 WallpaperRepository 实例
    val model by lazy { WallpaperRepository() }

    // 可变的 LiveData，用于存储和观察壁纸列表的变化
    val wallpapers = MutableLiveData<WallpaperList?>()
    // 可变的 LiveData，用于存储和观察选中的壁纸列表的变化
    val selectedWallpaper = MutableLiveData<WallpaperList?>()
    val tabTitles = MutableLiveData<List<String>?>()
    /**
     * The load starts during construction, so observers get data without any explicit call.
     */
    init {
        loadWallpapers(Dispatchers.IO)
    }

    fun loadWallpapers(context: CoroutineContext) {
        launchTask(context) {
            val items = model.getWallpaperDataFromNet()
            // postValue is used instead of setting the value directly because the fetch may finish
            // off the main thread.
            wallpapers.postValue(items)
            selectedWallpaper.postValue(items)
        }
    }

}
