/*
 * Turns an emitted wallpaper list into grid rows for one type. Images are grouped by type, and
 * only the group for currentType is kept and sorted with WallpaperIdComparator. Each image becomes
 * a BackgroundInfo sized for a two-column grid. The finished list is written to the fragment view
 * model's categories.
 */
package app.wallpaper.detail2

import androidx.lifecycle.Observer
import app.bgchange.model.BackgroundInfo
import app.camera.image.LoggerHolder
import base.app.ScreenMetrics as DisplayMetricsManager
import app.feed.card.SizePair
import app.media.model.ImageItem
import app.media.model.WallpaperList
import app.support.strings.StringAppender
import app.support.text.StringDecoder
import app.ui.anim.DimenUtil
import app.wallpaper.viewmodel.WallpaperIdComparator
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class WallpaperListObserver(val viewModel: WallpaperTabFragment,val currentType: String) :
    Observer<WallpaperList?> {
    override fun onChanged(it: WallpaperList?) {
        var categories  = viewModel.fragmentViewModel.categories

        var filterT1 = currentType
        val backgroundInfList = mutableListOf<Any>()
        var i = 0

        // Null lists and null images are dropped. If no image matches the type, the forEach is
        // skipped and an empty list is still published.
        var groupByType = it?.imgArr.orEmpty().filterNotNull().groupBy { it.type }
        // Each column gets half of the screen width less 30 dp. For example, a 1080 px screen
        // where 30 dp is 90 px gives (1080-90)/2 = 495 px wide and 495*16/9 = 880 px tall, using
        // integer division.
        var width = (DisplayMetricsManager.screenWidth() - DimenUtil.dpToPx(30)) / 2
        val height = width * 16 / 9

        LoggerHolder.logger.log(
            StringDecoder.decode(byteArrayOf(), 38) + Math.abs(DisplayMetricsManager.screenWidth()) +
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 135) + width
        )
        LoggerHolder.logger.log(StringDecoder.decode(byteArrayOf(), 184) + filterT1)
        groupByType.get(filterT1)?.sortedWith(WallpaperIdComparator())?.forEach {
            i += 1
            backgroundInfList.add(
                BackgroundInfo(
                    it.url.orEmpty(),
                    it.preUrl.orEmpty(),
                    it.url.orEmpty(),
                    it.preUrl.orEmpty(),
                    it.fileType.orEmpty(),
                    it.name.orEmpty(),
                    StringAppender.appendDecoded(byteArrayOf(), 66, StringBuilder().append(it.imgUseCount)),
                    it.imgLikeCount.orEmpty(),
                    width,
                    height,
                    false
                )
            )

            // a size placeholder follows every four images
            if(i==4) {
                // Resetting the counter places a SizePair after images 4, 8, 12 and so on. A final
                // run of fewer than four images gets none.
                i=0
                backgroundInfList.add(SizePair(width,height))
            }
        }
        categories.setValueOrPost(backgroundInfList)
    }
}
