/*
 * Reads the path of the launching intent's data URI, logs it, and finishes at once if it is null
 * or empty. Otherwise the path is split into pieces. With three or more pieces, piece 1 is matched
 * against Replacement keys; on a match, ARouter navigates with that key and piece 2 as string
 * extras. With fewer pieces, TextReplacer looks up the whole path through a callback, and only a
 * non-empty result sets a FlagStore flag and navigates to that route.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.core.ui.activity.ActivityHost
import com.app.base.core.ui.activity.router.RouterContext
import com.app.base.core.ui.store.FlagStore
import com.app.base.core.util.log.Logger
import com.feature.route.text.replace.Replacement
import app.text.replacement.TextReplacer
import com.guard.text.codec.core.TextDecoder
import secure.text.codec.core.StringDecoder

/**
 * 深度链接统一入口：根据链接路径分发到对应页面。
 * 路径至少两段时按第一段匹配类型并携带第二段跳转；其余路径先查询对应的路由地址再跳转。
 */
class RouteActivity : ActivityHost() {
    override fun onCreate() {
        val uri = intent.data
        val path = uri?.path
        if (path.isNullOrEmpty()) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 28)).error(TextDecoder.decode(byteArrayOf(), 251))
            finish()
            return
        }
        Logger.tag(StringDecoder.decode(byteArrayOf(), 28)).info(StringDecoder.decode(byteArrayOf(), 65)
                + path)

        val parts = path.split(StringDecoder.decode(byteArrayOf(), 88))
        when {
            // Piece 0 is never read; for pieces [a, b, c], b picks the Replacement and c is passed
            // along.
            parts.size >= 3 -> {
                // 按第一段匹配类型，携带第二段作为参数跳转
                Logger.tag(StringDecoder.decode(byteArrayOf(), 28)).info(StringDecoder.decode(byteArrayOf(), 108)
                        + parts[1] + TextDecoder.decode(byteArrayOf(), 125) + parts[2])
                // firstOrNull returns null when no enum value has this key, so an unknown piece is
                // only logged.
                val key = Replacement.values().firstOrNull { it.key == parts[1] }
                if (key != null) {
                    ARouter.getInstance()
                            .build(TextDecoder.decode(byteArrayOf(), 111))
                            .withString(StringDecoder.decode(byteArrayOf(), 39), key.key)
                            .withString(StringDecoder.decode(byteArrayOf(), 214), parts[2])
                            .navigation()
                } else {
                    Logger.tag(StringDecoder.decode(byteArrayOf(), 28)).info(TextDecoder.decode(byteArrayOf(), 72)
                            + path)
                }
                // Runs whether or not a key matched, so this branch always closes the activity.
                finish()
            }
            else -> {
                // 先查询路径对应的路由地址，查到后再跳转
                TextReplacer.getInstance().lookup(path) { value ->
                    if (value.isNotEmpty()) {
                        // Creates the shared FlagStore on first use, which lets the non-null
                        // assertion below succeed here.
                        if (FlagStore.instance == null) {
                            FlagStore.instance = FlagStore()
                        }
                        val flagStore = FlagStore.instance!!
                        flagStore.put(TextDecoder.decode(byteArrayOf(), 15), true)
                        val activity = RouterContext(this)
                        val postcard = activity.router.build(value)
                        // The postcard is built before finishing, and navigation then uses the
                        // base context of RouterContext.
                        this@RouteActivity.finish()
                        postcard.navigation(activity.baseContext)
                    }
                }
            }
        }
    }

    companion object
}
