/*
 * Loads the background catalogue from the network as soon as the view model is created, publishes
 * it through selectedBackground, and derives a numerically ordered list of distinct type names
 * into types. It also prepares a picked picture for the background editor: decoding and shrinking
 * run on the caller's context, and only the final write to the editor's view model moves to the
 * main dispatcher.
 */
package app.bgchange.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.media.model.ImageList
import app.media.model.ModelItem
import camera.repository.image.ImageNetDataRepository
import app.camera.image.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.background.edit.BackgroundEditActivity
import app.bgchange.model.PhotoItem
import app.camera.compress.GuideType
import app.camera.image.BitmapSaver
import app.ui.state.ResultState
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class ChangeBgMainViewModel : BaseViewModel() {
    private val repository by lazy { ImageNetDataRepository() }
    val selectedBackground = MutableLiveData<ImageList>()

    val types = MutableLiveData<List<String>>()

    /** The edited picture as last saved. */
    val resultBitmap = MainThreadLiveData<Bitmap>()

    /**
     * Takes the picture chosen for the editor ([path]): it is read at most 2000 pixels a side (shrunk by a fifth until
     * it fits) and handed to the editor's picture model as loading, with its base64 form for the cut-out.
     */
    suspend fun applyCropResult(activity: BackgroundEditActivity, path: String) {
        val options = BitmapFactory.Options()
        var bitmap: Bitmap? = BitmapFactory.decodeFile(path, options)
        if (bitmap != null) {
            var width = bitmap.width
            var height = bitmap.height
            // Both sides shrink together, keeping the aspect ratio, and exactly 2000 passes:
            // 3000x2000 becomes 2400x1600 after one pass.
            while (width > 2000 || height > 2000) {
                width = (width * 0.8f).toInt()
                height = (height * 0.8f).toInt()
            }
            // The width changes only when the loop ran, so an image already within bounds is kept
            // without rescaling.
            if (width != bitmap.width) bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
        val photo = PhotoItem(path, bitmap, BitmapSaver.bitmapToBase64(bitmap), GuideType.BACKGROUND)
        withContext(Dispatchers.Main) {
            // An undecodable file clears the editor's images instead of posting a loading state.
            activity.editViewModel.images.value = if (bitmap != null) ResultState.LoadingState(photo) else null
        }
    }

    init {
        loadData()
    }
    fun collectTypes(allBackground: ImageList) {
        // distinctBy keeps the first item of each type, then types are ordered by typeSort as an
        // integer, so "9" comes before "10".
        val typeSort = allBackground.imgArr.distinctBy { it.type }.sortedWith(IdComparator<ModelItem>())
        types.value = typeSort.map {  it.type }
    }

    fun loadData() {
        launch {
            val background = repository.getImageDataFromNet()
            // Published even when empty; types is refreshed only for a non-empty list, so earlier
            // types stay.
            selectedBackground.value = background
            LoggerHolder.logger.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 79) + background.imgArr.firstOrNull())
            if (background.imgArr.isNotEmpty()) {
                collectTypes(background)
            }
        }
    }

    class IdComparator<T> : Comparator<ModelItem> {
        override fun compare(o1: ModelItem?, o2: ModelItem?): Int {
            // 将 typeSort 转换为整数并进行比较
            val id1 = o1!!.typeSort.toInt()
            val id2 = o2!!.typeSort.toInt()
            return id1.compareTo(id2)
        }
    }
}
