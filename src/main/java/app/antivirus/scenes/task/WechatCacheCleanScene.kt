package app.antivirus.scenes.task

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.mapper2.DrawableIds
import app.cache.prefs.factory.AbstractCleanPage
import app.model.notice.GuideHost
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.TagGroup
import app.text.codec.core.impl.StringDecoder
import common.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay

class WechatCacheCleanScene(val callback: () -> Unit) : AbstractCleanPage() {

    override fun needsConfirm(): Boolean = true

    override fun createConfig(): ItemInfo {
        return ItemInfo(
            deepSearchIcon = "",
            title = ByteStringDecoder.decode(byteArrayOf(), 165),
            themeColor = null,
            pbDelayRange = IntPair(0, 60),
            pbRange = IntPair(60, 114)
        )
    }

    override fun getIconResId(): Int = DrawableIds.ic_wechat_function

    override fun createState(): Notice {
        return Notice(
            progress = 100,
            title = ByteStringDecoder.decode(byteArrayOf(), 178),
            subTitle = ByteStringDecoder.decode(byteArrayOf(), 166),
            iconRes = ByteStringDecoder.decode(byteArrayOf(), 252),
            deepSearchIcon = StringDecoder.decode(byteArrayOf(), 186),
            bottomBtnText = StringDecoder.decode(byteArrayOf(), 169),
            contentRes = ByteStringDecoder.decode(byteArrayOf(), 46),
            pageTitle = ByteStringDecoder.decode(byteArrayOf(), 173),
            icon = "",
            callback = callback
        )
    }

    val tasks: MutableList<NamedAction> = mutableListOf()

    override fun getFooterConfig(): TagGroup {
        if (tasks.isEmpty()) {
            tasks.add(
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 132),
                    action = { delay(700); true }
                )
            )
            tasks.add(
                NamedAction(
                    name = ByteStringDecoder.decode(byteArrayOf(), 120),
                    action = {
                        delay(700); true
                    }
                )
            )
            tasks.add(
                NamedAction(
                    name = ByteStringDecoder.decode(byteArrayOf(), 70),
                    action = {
                        delay(700); true
                    }
                )
            )
        }
        return TagGroup(StringDecoder.decode(byteArrayOf(), 22), "", tasks)
    }

    override fun showFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        param: GuideHost
    ) {
        state.callback?.invoke()
        activity.finish()
    }
}
