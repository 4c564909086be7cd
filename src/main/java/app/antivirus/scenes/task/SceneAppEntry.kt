package app.antivirus.scenes.task

import android.content.Context
import app.binding.mapper2.DrawableIds
import app.cache.prefs.factory.AbstractCleanPage
import app.model.notice.Notice
import app.router.base.core.launcher.Router
import app.util.text.StringLookup
import guard.text.res.codec.ResStringDecoder

/**
 * 应用管理器场景项
 */
class SceneAppEntry : AbstractCleanPage() {

    override fun getIconResId(): Int {
        return DrawableIds.scenes_app_manager_icon
    }

    override fun newState(): Notice {
        return Notice(
            cleanType = 20,
            id = StringLookup.StringDecoder.getString(byteArrayOf(), 116),
            name = StringLookup.StringDecoder.getString(byteArrayOf(), 132),
            driver = StringLookup.StringDecoder.getString(byteArrayOf(), 20),
            desc = ResStringDecoder.getString(byteArrayOf(), 74),
            equip = ResStringDecoder.getString(byteArrayOf(), 46),
            keep = ResStringDecoder.getString(byteArrayOf(), 106),
            mode = ResStringDecoder.getString(byteArrayOf(), 189),
            order = ResStringDecoder.getString(byteArrayOf(), 100),
            enabled = true
        )
    }

    override fun requirePermission(): Boolean {
        return true
    }

    override fun startCleanup(context: Context): Boolean {
        return try {
            recordCleanup()
            Router.getInstance()
                .build(ResStringDecoder.getString(byteArrayOf(), 201))
                .navigation()
            true
        } catch (e: Exception) {
            false
        }
    }
}
