package app.antivirus.scenes.task

import android.app.ActivityManager
import app.crashreport.ProcessUtils
import com.app.sceneslib.R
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

    override fun createState(): Notice = Notice(
        id = 27,
        title = StringDecoder.decode(byteArrayOf(), 184),
        explanation = StringDecoder.decode(byteArrayOf(), 83),
        dashboardLabel = TextDecoder.decode(byteArrayOf(), 248),
        badgeLabel = TextDecoder.decode(byteArrayOf(), 162),
        finishLabel = StringDecoder.decode(byteArrayOf(), 166),
        resultDetails = TextDecoder.decode(byteArrayOf(), 147),
        completionCheckGuide = StringDecoder.decode(byteArrayOf(), 215),
        completionTip = StringDecoder.decode(byteArrayOf(), 38),
        isUserDismissed = true,
    )

    override val excludedIds: MutableList<Int>
        get() {
            val excludes = super.excludedIds
            excludes.addAll(listOf(27, 12, 26))
            return excludes
        }

    override fun getIconResId(): Int = R.drawable.ic__mobilacceleration_function

    override fun getTaskData(): TagGroup? {
        val actions = mutableListOf<NamedAction>()

        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 97),
                performAction = {
                    // Reads memory info, releases processes, then reads memory info again
                    ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                    ProcessUtils.killBackgroundApps()
                    ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                    true
                }
            )
        )

        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 27),
                performAction = {
                    delay(700)
                    true
                }
            )
        )

        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 21),
                performAction = {
                    delay(700)
                    true
                }
            )
        )

        return TagGroup(
            title = TextDecoder.decode(byteArrayOf(), 2),
            description = "",
            actions = actions
        )
    }
}
