/*
 * Keeps one app-wide list of selected MediaItem2 objects and republishes it through LiveData after
 * every change. Each mutator edits the list first and then calls setValue, so LiveData's
 * main-thread rule applies to all of them. The LiveData holds this same list instance, so
 * observers see later edits through the reference they already have.
 */
package app.selection

import androidx.lifecycle.MutableLiveData
import app.media.model2.MediaItem2
import app.codec.strings.core.impl.StringDecoder

class SelectionManager {

    /**
     * 选中的项目
     */
    val selectedItems: ArrayList<MediaItem2> = ArrayList()

    val selectedItemsLiveData: MutableLiveData<List<MediaItem2>> = MutableLiveData<List<MediaItem2>>()

    /**
     * 清除选中
     */
    fun clear() {
        selectedItems.clear()
        selectedItemsLiveData.setValue(selectedItems)
    }

    /**
     * 移除单个item
     *
     * @param item
     */
    fun removeItem(item: MediaItem2) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        }
        selectedItemsLiveData.setValue(selectedItems)
    }

    /**
     * 选中/取消选中单个item
     *
     * @param item
     */
    fun toggleItem(item: MediaItem2) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        selectedItemsLiveData.setValue(selectedItems)
    }

    /**
     * 设置选中的项目
     *
     * @param items
     * @param merge
     */
    fun setItems(items: List<MediaItem2>, merge: Boolean) {
        // For example, with [a, b] selected, setItems([b, c], true) gives [a, b, c], while
        // setItems([b, c], false) gives [b, c].
        if (!merge) {
            selectedItems.clear()
        }
        for (item in items) {
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            }
        }
        selectedItemsLiveData.setValue(selectedItems)
    }

    companion object {

        /**
         * LazyThreadSafetyMode.NONE adds no locking, so the first access must not race across
         * threads or two instances could be created.
         */
        private val sInstance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }

        val instance: SelectionManager
            get() = sInstance

        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 181)
        }
    }
}
