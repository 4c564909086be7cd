package app.antivirus.scenes.clean.page.task

import android.content.Context
import app.cache.prefs.factory.AbstractCleanPage
import app.antivirus.scenes.clean.page.flags.FeatureFlags
import app.model.notice.Notice
import app.permission.dialog.PermissionHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.cipher.decode.StringLookup
import java.util.function.Consumer
import shared.res.text.lookup.ResIds

/**
 * Page that requests a permission and, once it is granted, opens its route and records the cleanup.
 */
class PermissionCleanPage : AbstractCleanPage() {

    override fun startCleanup(context: Context): Boolean {
        val tag = getState().tag
        PermissionHelper.requestPermission(
            context,
            tag,
            Consumer<Boolean> { aBoolean ->
                if (aBoolean) {
                    ARouter.getInstance()
                        .build(StringLookup.decode(byteArrayOf(), 181)).navigation()
                    recordCleanup()
                }
            })
        return true
    }

    override fun createState(): Notice {
        // the fields after the last style string keep their defaults except the final flag
        val state = Notice(
            18,
            ResIds.decode(byteArrayOf(), 249),
            ResIds.decode(byteArrayOf(), 147),
            if (FeatureFlags.getInstance().isEnabled()) ResIds.decode(byteArrayOf(), 159) else StringLookup.decode(byteArrayOf(), 205),
            "",
            ResIds.decode(byteArrayOf(), 218),
            ResIds.decode(byteArrayOf(), 120),
            "",
            ResIds.decode(byteArrayOf(), 202),
            pinned = false
        )
        return state
    }
}
