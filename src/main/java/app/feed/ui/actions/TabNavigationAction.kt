/*
 * Routes a tab index. For -2 it opens an ARouter path directly; for any other index it logs the
 * index, sets DialogManager's guide type for 0 to 3, and opens a route taken from TextDecoder.
 */
package app.feed.ui.actions

import app.camera.compress.GuideType
import app.camera.image.LoggerHolder
import app.crypto.StringDecoder
import app.text.TextDecoder
import app.camera.compress.DialogManager
import com.alibaba.android.arouter.launcher.ARouter

object TabNavigationAction : (Int) -> Unit {

    override fun invoke(index: Int) {
        when (index) {
            -2 -> ARouter.getInstance().build(StringDecoder.decode(ByteArray(0x0), 117)).navigation()
            else -> {
                LoggerHolder.logger.log(TextDecoder.decode(ByteArray(0x0), 187) + index)
                // An index outside 0..3 leaves the guide type unchanged, so 5 keeps whatever the
                // last tab set.
                when (index) {
                    0x0 -> DialogManager.type = GuideType.FIRST_TAB
                    0x1 -> DialogManager.type = GuideType.SECOND_TAB
                    0x2 -> DialogManager.type = GuideType.THIRD_TAB
                    0x3 -> DialogManager.type = GuideType.FOURTH_TAB
                }
                ARouter.getInstance().build(TextDecoder.decode(ByteArray(0x0), 151)).navigation()
            }
        }
    }

}
