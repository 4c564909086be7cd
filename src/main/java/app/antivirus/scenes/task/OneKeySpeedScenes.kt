/*
 * Defines a one-key speed-up page on top of AbstractCleanPage: it supplies the page's notice
 * state, an extended exclusion list, an icon and a footer group of three actions. The footer
 * actions are kept in the order they are added, and each one reports true.
 */
package app.antivirus.scenes.task

import android.app.ActivityManager
import app.crashreport.ProcessUtils
import app.binding.mapper2.DrawableIds
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.TagGroup
import app.cache.prefs.factory.AbstractCleanPage
import com.lib.text.codec.internal.StringDecoder
import kotlinx.coroutines.delay
import org.support.text.codec.internal.TextDecoder

/**
 * One-key speed-up scene.
 */
class OneKeySpeedScenes : AbstractCleanPage() {

    /**
     * Builds a type-27 notice with every text field decoded and dismissed set to true; type 27 is
     * also in this page's exclusion list.
     */
    override fun createState(): Notice = Notice(
        type = 27,
        key = StringDecoder.decode(byteArrayOf(), 184),
        tag = StringDecoder.decode(byteArrayOf(), 83),
        label = TextDecoder.decode(byteArrayOf(), 248),
        hint = TextDecoder.decode(byteArrayOf(), 162),
        subtitle = StringDecoder.decode(byteArrayOf(), 166),
        title = TextDecoder.decode(byteArrayOf(), 147),
        body = StringDecoder.decode(byteArrayOf(), 215),
        extra = StringDecoder.decode(byteArrayOf(), 38),
        dismissed = true,
    )

    /**
     * Adds to the parent's list instead of replacing it, so the parent's exclusions stay; an id
     * already present is appended again.
     */
    override fun getExcludedIds(): MutableList<Int> {
            val excludes = super.getExcludedIds()
            excludes.addAll(listOf(27, 12, 26))
            return excludes
        }

    override fun getIconResId(): Int = DrawableIds.ic__mobilacceleration_function

    /**
     * Declared nullable but always returns a group.
     */
    override fun getFooterConfig(): TagGroup? {
        val actions = mutableListOf<NamedAction>()

        // Returns true whatever killBackgroundApps does.
        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 97),
                action = {
                    // Reads memory info, releases processes, then reads memory info again
                    ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                    ProcessUtils.killBackgroundApps()
                    ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                    true
                }
            )
        )

        // delay is a suspending call, so this action runs in a coroutine; it waits 700 ms, then
        // reports true.
        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 27),
                action = {
                    delay(700)
                    true
                }
            )
        )

        // Same 700 ms wait as the previous step, under a different label.
        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 21),
                action = {
                    delay(700)
                    true
                }
            )
        )

        // The entries keep the order of the three add calls above.
        return TagGroup(
            title = TextDecoder.decode(byteArrayOf(), 2),
            subtitle = "",
            entries = actions
        )
    }
}
