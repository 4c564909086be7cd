package app.picker.dialog

import android.os.Bundle
import app.ads.AdConfigRegistry
import app.state.entry.StateChangeListener
import app.ads.loader.AdLoader
import app.cache.throttle.Analytics
import app.bootstrap2.EventDispatcher
import app.base.core.model.AdHolder
import app.base.paths.PathLookup
import app.util.ErrorCodeException
import app.base.routing.host.RouteHost
import app.page.config.PageConfig
import app.router2.Handler2
import app.router2.Router
import app.strings.builder.ByteDecoder
import app.strings.codec.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import androidx.fragment.app.Fragment

class PageRouter(val store: Router) : Handler2 {

    val lazyState = lazy { store.createHandler() }

    override fun resolve(item: AdHolder.Item, context: RouteHost): Fragment {
        val path = PathLookup.lookup(item.title)
        val hasAds = AdLoader.instance.hasAds(path)
        val currentStateHolder = lazyState.value.also { it.parse() }
        val canonicalPath = currentStateHolder.canonicalPath

        val myulrl = AdConfigRegistry.get().find(path)
        val myurl = myulrl?.type ?: StringDecoder.decode(byteArrayOf(), 178)

        val payplace = if (hasAds) StringDecoder.decode(byteArrayOf(), 88)
                       else o0O0OoOo.oOO0oo0O(byteArrayOf(), 14)

        val extra = o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)
        val params = ByteDecoder.createMap(byteArrayOf(), 43, extra)
        params[StringDecoder.decode(byteArrayOf(), 26)] = canonicalPath
        params[StringDecoder.decode(byteArrayOf(), 250)] = payplace
        params[StringDecoder.decode(byteArrayOf(), 240)] = path
        params[o0O0OoOo.oOO0oo0O(byteArrayOf(), 134)] = myurl
        params[StringDecoder.decode(byteArrayOf(), 40)] = extra
        EventDispatcher.onEventWithParams(StringDecoder.decode(byteArrayOf(), 61), params)
        params.clear()

        if (hasAds) {
            val stateHolder = lazyState.value

            val callback = object : StateChangeListener {
                override fun onCancelled() {
                    Analytics.logWithParams(
                        store.path,
                        mapOf(Pair(o0O0OoOo.oOO0oo0O(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 195)))
                    )
                }
                override fun onCompleted() {
                    Analytics.logWithParams(
                        store.path,
                        mapOf(Pair(o0O0OoOo.oOO0oo0O(byteArrayOf(), 51), StringDecoder.decode(byteArrayOf(), 201)))
                    )
                }
                override fun onStarted() {
                    Analytics.logWithParams(
                        store.path,
                        mapOf(Pair(StringDecoder.decode(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 163)))
                    )
                }
                override fun onFailed() {
                    context.close()
                }
            }

            val dialog = PlaqueAdFragment()
            val bundle = Bundle()
            bundle.putString(PlaqueAdFragment.ARG_PATH, path)
            dialog.arguments = bundle
            dialog.callback = callback
            dialog.stateHolder = stateHolder

            return dialog
        } else {
            AdLoader.instance.loadWithDefault(path)
            context.close()

            throw ErrorCodeException(211,
                ByteDecoder.decode(byteArrayOf(), 122,
                    ByteDecoder.newBuilder(path)
                )
            )
        }
    }

    override fun dispatch(event: PageConfig) {
        event.mode = 1
        event.flag = true
        event.other = false
    }
}
