package app.core.common.base.lib.host.navigation

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Routes opened from [baseContext]. */
class RouteContext(val baseContext: Context) {
    val router: ARouter
        get() = ARouter.getInstance()
}
