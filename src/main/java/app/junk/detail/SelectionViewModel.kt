package app.junk.detail

import androidx.lifecycle.MutableLiveData
import app.ui.base3.BaseViewModel
import app.model.notice.CacheEntry
import app.media.model2.MediaItem2
import shared.util.text.codec.StringDecoder

/**
 * Holds the junk detail rows and derives from them the flat list shown on screen and the total
 * size of marked children. Click listeners change the CacheEntry flags in rows and then call
 * recalculate, which publishes both LiveData values again.
 */
class SelectionViewModel : BaseViewModel() {

    val items = MutableLiveData<List<Any>>()

    val totalSize = MutableLiveData<Long>()

    val rows: MutableList<CacheEntry> by lazy { arrayListOf<CacheEntry>() }

    companion object {
        // Runs the decoder once at class initialisation; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 80)
        }
    }

    /**
     * Adds up size over the list. An empty list gives 0.
     */
    fun sumSizes(list: List<MediaItem2>): Long {
        var sum: Long = 0
        list.forEach {
            sum += it.size
        }
        return sum
    }

    fun recalculate() {
        val selectedItems = arrayListOf<Any>()
        var totalSize = 0L
        rows.forEach { now ->
            selectedItems.add(now)
            now.items?.let { children ->
                if (now.expired) {
                    // Children are listed after their parent only while it is expired. Marked
                    // children count toward the total even when hidden: two marked children of 10
                    // and 20 give 30 either way.
                    selectedItems.addAll(children)
                }
                children.forEach { child ->
                    if (child.fallback) {
                        totalSize += child.target.size
                    }
                }
            }
        }
        items.value = selectedItems
        this.totalSize.value = totalSize
    }
}
