/*
 * A cleaning page for the base page type that never shows a fragment of its own: once shown, it
 * runs the optional onFinish callback and then closes the hosting activity. Its footer holds three
 * named actions, built on the first footer request and reused after that; the item info, icon and
 * notice supply the base page's other data.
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
import app.sdk.common.ad.log.util.AdLog as CoroutineSupport
import app.util.text.codec.strings.StringDecoder
import lib.common.text.cipher.TextDecoder

class QQCacheCleanScenes constructor(
    private val onFinish: (() -> Unit)? = null
) : AbstractCleanPage() {

    /**
     * Filled only by getFooterConfig, and the same list is passed as the entries of every TagGroup
     * it returns.
     */
    private val tasks = mutableListOf<NamedAction>()

    override fun showFragment(
        fragmentActivity: FragmentActivity,
        containerView: ViewGroup,
        itemConfig: GuideHost
    ) {
        // The callback runs before finish, so it still sees the activity open; a null onFinish
        // skips straight to closing.
        onFinish?.invoke()
        fragmentActivity.finish()
    }

    override fun getFooterConfig(): TagGroup {
        // Guard against refilling: without it, a second call would append three more actions,
        // giving six entries.
        if (tasks.isEmpty()) {
            // Each of the three actions calls CoroutineSupport.delay with 700L and then returns
            // true.
            tasks.add(
                NamedAction(
                    label = StringDecoder.decode(byteArrayOf(), 90),
                    action = { CoroutineSupport.delay(700L); true }
                )
            )
            tasks.add(
                NamedAction(
                    label = StringDecoder.decode(byteArrayOf(), 25),
                    action = { CoroutineSupport.delay(700L); true }
                )
            )
            tasks.add(
                NamedAction(
                    label = TextDecoder.decode(byteArrayOf(), 23),
                    action = { CoroutineSupport.delay(700L); true }
                )
            )
        }
        return TagGroup(
            title = StringDecoder.decode(byteArrayOf(), 56),
            subtitle = "",
            entries = tasks
        )
    }

    /**
     * The two IntPair ranges are adjacent, since the second starts at 108, where the first ends.
     */
    override fun createConfig(): ItemInfo {
        return ItemInfo(
            "",
            StringDecoder.decode(byteArrayOf(), 112),
            null,
            IntPair(0, 108),
            IntPair(108, 168)
        )
    }

    override fun getIconResId(): Int {
        return DrawableIds.ic_qq_function
    }

    // A new notice is built on every access.
    override fun createState(): Notice =
        Notice(
            type = 101,
            key = StringDecoder.decode(byteArrayOf(), 250),
            tag = StringDecoder.decode(byteArrayOf(), 37),
            label = StringDecoder.decode(byteArrayOf(), 208),
            hint = "",
            subtitle = StringDecoder.decode(byteArrayOf(), 80),
            title = StringDecoder.decode(byteArrayOf(), 31),
            body = TextDecoder.decode(byteArrayOf(), 57),
            extra = "",
            actions = onFinish
        )

    override fun needsConfirm(): Boolean = true
}
