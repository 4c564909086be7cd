/*
 * Stores a RouteRequest in the shared DCUtil instance under a decoded key, then builds an ARouter
 * route from a decoded path. openRoute navigates to that route, while getService returns the
 * route's target as a Fragment. In both methods the request is stored before the route is built.
 */
package app.web

import android.content.Context
import app.core.common.base.lib.cache.DCUtil
import androidx.fragment.app.Fragment
import app.core.common.base.lib.host.navigation.RouteContext
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import support.text.codec.strings.StringCodec

object WebRouter {
    @JvmStatic
    fun openRoute(context: Context?, request: RouteRequest) {
        // Creates the shared DCUtil on first use so that putDC below has an instance.
        if (DCUtil.instance == null) {
            DCUtil.instance = DCUtil(null)
        }
        val dcUtil = DCUtil.instance
        dcUtil!!.putDC(StringDecoder.decode(byteArrayOf(), 117), request)
        // With a context, the route goes through RouteContext's router and navigates from its base
        // context; without one, the global ARouter instance navigates a separately decoded path.
        if (context != null) {
            val routeContext = RouteContext(context)
            val path = StringDecoder.decode(byteArrayOf(), 88)
            val postcard: Postcard = routeContext.router.build(path)
            postcard.navigation(routeContext.baseContext)
        } else {
            ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 150)).navigation()
        }
    }

    @JvmStatic
    fun getService(request: RouteRequest): Fragment {
        if (DCUtil.instance == null) {
            DCUtil.instance = DCUtil(null)
        }
        val dcUtil = DCUtil.instance
        dcUtil!!.putDC(StringCodec.decode(byteArrayOf(), 160), request)
        // The cast throws if the route's target is not a Fragment.
        return ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 130))
            .navigation() as Fragment
    }

    /**
     * Only url is required; the text fields default to empty and external defaults to false.
     */
    data class RouteRequest(
        var url: String,
        var title: String = "",
        var source: String = "",
        var extra: String = "",
        var external: Boolean = false
    )
}
