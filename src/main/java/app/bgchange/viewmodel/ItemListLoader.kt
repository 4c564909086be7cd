/*
 * Groups an ImageList's items by type, keeps only the requested type, orders it by numeric imgSort
 * and maps each item to an UploadConfig sized for a two-column grid, then publishes the list
 * through results.
 */
package app.bgchange.viewmodel

import kotlin.math.abs

import oO0O0O00.o0oo0o0O.MainThreadLiveData
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

import app.base.ui.BaseViewModel
import app.ui.anim.DimenUtil.dpToPx
import app.camera.image.LoggerHolder
import app.media.model.ImageList
import app.media.model.ModelItem
import app.bgchange.model.UploadConfig
import codec.builder.ByteDecoder
import common.screen.ScreenMgrs

class ItemListLoader : BaseViewModel() {

    val results = MainThreadLiveData<List<UploadConfig>>()

    fun loadItemsByType(result: ImageList, typeSort: String) {
        val list = arrayListOf<UploadConfig>()
        val imgList = result.imgArr.groupBy { it.type }
        // Half of the screen width minus the 30dp margin; image height is 4/3 of that width.
        val screenWidth = (ScreenMgrs.screenWidth() - dpToPx(30)) / 2
        // Integer math: with a 1080px screen and dpToPx(30) of 90, width is (1080-90)/2 = 495 and
        // height is 4*495/3 = 660.
        val imageHeight = 4 * screenWidth / 3
        LoggerHolder.logger.log(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 207) + abs(ScreenMgrs.screenWidth()) +
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 243) + screenWidth
        )
        // An unknown typeSort gives null here, so nothing is added and an empty list is still
        // published.
        imgList[typeSort]?.sortedWith(IdComparator<ModelItem>())?.forEach {
            list.add(
                UploadConfig(
                    it.typeSort, it.imgSort, it.url,
                    it.name, ByteDecoder.decodeInto(byteArrayOf(), 227, StringBuilder().append(it.imgUseCount)),
                    it.imgLikeCount,
                    screenWidth, imageHeight
                )
            )
        }
        results.setValueOrPost(list)
    }

    // Orders items by their numeric image sort index.
    class IdComparator<T> : Comparator<ModelItem> {
        override fun compare(first: ModelItem?, second: ModelItem?): Int {
            // Both imgSort values must be non-null numeric strings, otherwise parseInt or !!
            // throws and the sort stops.
            return Integer.compare(Integer.parseInt(first!!.imgSort), Integer.parseInt(second!!.imgSort))
        }
    }
}
