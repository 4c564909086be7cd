/*
 * Supplies one scene entry for the clean-page framework: a fixed drawable icon, a pinned Notice of
 * type 20 whose text fields all come from decoder lookups, a required confirmation, and a cleanup
 * action that records the cleanup before routing elsewhere through ARouter.
 */
package app.antivirus.scenes.task

import android.content.Context
import app.binding.mapper2.DrawableIds
import app.cache.prefs.factory.AbstractCleanPage
import app.model.notice.Notice
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.StringLookup
import guard.text.res.codec.ResStringDecoder

/**
 * 应用管理器场景项
 */
class SceneAppEntry : AbstractCleanPage() {

    override fun getIconResId(): Int {
        return DrawableIds.scenes_app_manager_icon
    }

    /**
     * Builds a new Notice on each call, and each text field is chosen purely by its lookup index.
     */
    override fun createState(): Notice {
        return Notice(
            type = 20,
            key = StringLookup.StringDecoder.getString(byteArrayOf(), 116),
            tag = StringLookup.StringDecoder.getString(byteArrayOf(), 132),
            label = StringLookup.StringDecoder.getString(byteArrayOf(), 20),
            hint = ResStringDecoder.getString(byteArrayOf(), 74),
            subtitle = ResStringDecoder.getString(byteArrayOf(), 46),
            title = ResStringDecoder.getString(byteArrayOf(), 106),
            body = ResStringDecoder.getString(byteArrayOf(), 189),
            extra = ResStringDecoder.getString(byteArrayOf(), 100),
            pinned = true
        )
    }

    override fun needsConfirm(): Boolean {
        return true
    }

    /**
     * Returns true only if both recordCleanup and navigation finish without throwing, and any
     * exception yields false; because recordCleanup runs first, a failed navigation still leaves
     * the cleanup recorded.
     */
    override fun startCleanup(context: Context): Boolean {
        return try {
            recordCleanup()
            ARouter.getInstance()
                .build(ResStringDecoder.getString(byteArrayOf(), 201))
                .navigation()
            true
        } catch (e: Exception) {
            false
        }
    }
}
