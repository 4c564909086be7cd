/*
 * Holds a list of media items for a scan screen, sums their sizes and publishes the total through
 * a LiveData. It also builds a group of named actions that each wait briefly, pick the items whose
 * position matches a fixed value and hand them to the junk cache's clean queue. setItems must run
 * before the actions fire, since filterByType reads the stored list; a null list leaves the total
 * at zero and every filter empty.
 */
package app.scenes.fragment2

import app.core.strings.StringDecoder
import junk.cache.JunkCache
import app.media.model2.MediaItem2
import app.model.notice.NamedAction
import app.model.notice.TagGroup
import app.ui.base3.BaseViewModel
import app.device.util.LogHelper
import kotlinx.coroutines.delay
import oO0O0O00.o0oo0o0O.MainThreadLiveData
import shared.text.codec.TextDecoder

class ScanViewModel : BaseViewModel() {

    /**
     * Only setItems changes this list; filterByType reads it each time an action runs, so an
     * action sees the newest list, not the one present when createTasks was called.
     */
    var items: List<MediaItem2>? = null
        private set
    var totalSize: Long = 0
    val totalSizeLiveData = MainThreadLiveData<Long>()

    fun setItems(items: List<MediaItem2>?) {
        this.items = items
        // Reset before summing so a new list replaces the old total instead of adding to it; for
        // example, sizes 10 and 30 give 40.
        totalSize = 0
        items?.forEach { it ->
            totalSize += it.size
            LogHelper.logInfo(
                TextDecoder.decode(
                    byteArrayOf(),
                    227
                ), StringDecoder.decode(byteArrayOf(), 173) + totalSize + TextDecoder.decode(
                    byteArrayOf(), 72
                ) + it.size
            )
        }

        // Publishes the final total once, after the loop, even when the list is null.
        totalSizeLiveData.setValueOrPost(totalSize)
    }

    fun createTasks(): TagGroup? {
        val actions = mutableListOf<NamedAction>()
        // Only when there is no list or it is empty, a leading action is added that does nothing
        // and reports success.
        if (items.isNullOrEmpty()) {
            actions.add(
                NamedAction(
                    TextDecoder.decode(
                        byteArrayOf(),
                        57
                    )
                ) {
                    true
                }
            )
        }
        actions.add(
            NamedAction(TextDecoder.decode(byteArrayOf(), 201)) {
                // Each cleaning action waits 700 ms before filtering.
                delay(700)
                val data =
                    ScanViewModel.filterByType(
                        this,
                        1
                    )
                JunkCache.instance.enqueueClean(
                    1,
                    data
                )
                true
            }
        )
        actions.add(
            NamedAction(StringDecoder.decode(byteArrayOf(), 73))
            {
                delay(700)
                val data =
                    ScanViewModel.filterByType(
                        this,
                        4
                    )
                JunkCache.instance.enqueueClean(
                    1,
                    data
                )
                true
            }
        )
        actions.add(
            NamedAction(TextDecoder.decode(byteArrayOf(), 246)) {
                delay(700)
                val data =
                    ScanViewModel.filterByType(
                        this,
                        0
                    )
                JunkCache.instance.enqueueClean(
                    1,
                    data
                )
                true
            }
        )
        return TagGroup(
            StringDecoder.decode(
                byteArrayOf(),
                45
            ), "", actions
        )
    }

    companion object {
        // Runs the decoder once when the class is loaded; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 145)
        }

        @JvmStatic
        fun filterByType(
            vm: ScanViewModel,
            type: Int
        ): List<MediaItem2> {
            val out = mutableListOf<MediaItem2>()
            // Matches on item.position; for example, positions 1, 4, 1 with type 1 give the first
            // and third items, in list order. A null list yields an empty result.
            vm.items?.forEach { item ->
                if (type == item.position) {
                    out.add(item)
                }
            }
            return out
        }

    }
}
