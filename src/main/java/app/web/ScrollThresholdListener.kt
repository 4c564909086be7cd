/*
 * Makes one route-provider call with the host fragment's URL once the user scrolls two thirds of a
 * screen height down.
 */
package app.web

import android.view.View
import app.util.Router
import app.route.ObjectRouteProvider
import app.strings.core.codec.lookup.StringLookup
import me.jessyan.autosize.utils.ScreenUtils

class ScrollThresholdListener(val host: WebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // On a 1920-pixel-tall screen the threshold is scrollY ≥ 1280; isLoaded blocks repeat
        // calls.
        if (!host.isLoaded.get() && scrollY >= ScreenUtils.getScreenSize(host.activity)[1] * 2 / 3) {
            (Router.getService<ObjectRouteProvider>(StringLookup.lookup(byteArrayOf(), 3)) as ObjectRouteProvider?)?.doThings(host.url)
            host.isLoaded.set(true)
        }
    }
}
