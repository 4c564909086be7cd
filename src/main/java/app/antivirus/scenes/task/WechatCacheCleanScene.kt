/*
 * Builds a cleaning page that needs confirmation, with its item settings, icon, notice state and
 * three footer steps. Each footer step waits 700 ms and then reports success. showFragment shows
 * no fragment: it invokes the state's actions and then finishes the activity.
 */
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
            name = "",
            alias = ByteStringDecoder.decode(byteArrayOf(), 165),
            first = null,
            second = IntPair(0, 60),
            third = IntPair(60, 114)
        )
    }

    override fun getIconResId(): Int = DrawableIds.ic_wechat_function

    override fun createState(): Notice {
        return Notice(
            type = 100,
            key = ByteStringDecoder.decode(byteArrayOf(), 178),
            tag = ByteStringDecoder.decode(byteArrayOf(), 166),
            label = ByteStringDecoder.decode(byteArrayOf(), 252),
            hint = StringDecoder.decode(byteArrayOf(), 186),
            subtitle = StringDecoder.decode(byteArrayOf(), 169),
            title = ByteStringDecoder.decode(byteArrayOf(), 46),
            body = ByteStringDecoder.decode(byteArrayOf(), 173),
            extra = "",
            actions = callback
        )
    }

    /**
     * Filled on the first getFooterConfig call and kept, so later calls return this same list.
     */
    val tasks: MutableList<NamedAction> = mutableListOf()

    override fun getFooterConfig(): TagGroup {
        // Without this guard, each call would append three more steps; with it, the list stays at
        // three.
        if (tasks.isEmpty()) {
            tasks.add(
                NamedAction(
                    label = StringDecoder.decode(byteArrayOf(), 132),
                    action = { delay(700); true }
                )
            )
            tasks.add(
                NamedAction(
                    label = ByteStringDecoder.decode(byteArrayOf(), 120),
                    action = {
                        delay(700); true
                    }
                )
            )
            tasks.add(
                NamedAction(
                    label = ByteStringDecoder.decode(byteArrayOf(), 70),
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
        // If the inherited state is null, the callback is skipped but the activity still finishes.
        state?.actions?.invoke()
        activity.finish()
    }
}
