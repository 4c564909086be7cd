package app.bgchange.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.media.model.ImageList
import app.media.model.ModelItem
import camera.repository.image.ImageNetDataRepository
import app.camera.image.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeBgMainViewModel : BaseViewModel() {
    private val repository by lazy { ImageNetDataRepository() }
    val selectedBackground = MutableLiveData<ImageList>()

    val types = MutableLiveData<List<String>>()

    init {
        loadData()
    }
    fun collectTypes(allBackground: ImageList) {
        val typeSort = allBackground.imgArr.distinctBy { it.type }.sortedWith(IdComparator<ModelItem>())
        types.value = typeSort.map {  it.type }
    }

    fun loadData() {
        launch {
            val background = repository.getImageDataFromNet()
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
