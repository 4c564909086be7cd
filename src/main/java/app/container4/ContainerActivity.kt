/*
 * Hosts a single fragment chosen at runtime. initData reads a route path from the launching
 * intent's extras, builds that route through ARouter with the remaining extras, and adds the
 * result to the container view. If there are no extras, no path, or no Fragment comes back, it
 * pops one back-stack entry or finishes the activity. Before that, initView adjusts the window so
 * content can extend into the display cutout on Android P and later.
 */
package app.container4

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.crashreport.AppLog2
import app.crashreport.FragmentHelper
import app.foundation.module.ui.host.R
import app.foundation.module.ui.host.activity.ActivityHost
import com.alibaba.android.arouter.launcher.ARouter
import app.security.reflect.bridge.ReflectBridge
import app.security.strings.codec.impl.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/open/activity/container")
open class ContainerActivity : ActivityHost() {
    override fun initView(savedInstanceState: Bundle?) {
        val window = window
        val view = ReflectBridge.callViewMethod(byteArrayOf(), 210, window, 0)
        ReflectBridge.callIntMethod(byteArrayOf(), 137, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            // Short-edges mode lets content draw into the cutout on the short screen edges, and
            // reassigning window.attributes is what applies the change.
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val toolbar = findViewById<Toolbar>(R.id.action_bar)

    }

    override fun initData() {
        val bundle = intent.extras
        var fragment: Fragment? = null
        if (bundle == null) {
            AppLog2.logError(
                StringDecoder.decode(byteArrayOf(), 91),
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 148)
            )
        } else {
            var fragmentPath = bundle.getString(StringDecoder.decode(byteArrayOf(), 164))
            if (fragmentPath != null) {
                AppLog2.logInfo(
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 43),
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 65) + fragmentPath
                )

                // This entry is removed from the bundle before the bundle is forwarded, so the
                // routed fragment does not receive it.
                bundle.remove(StringDecoder.decode(byteArrayOf(), 238))
                // as? Fragment yields null when navigation returns null or a non-Fragment object,
                // which sends control to the pop-or-finish branch below.
                fragment = ARouter.getInstance().build(fragmentPath).with(bundle).navigation() as? Fragment
            } else {
                AppLog2.logError(
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 156),
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 57)
                )
            }
        }

        AppLog2.logInfo(
            StringDecoder.decode(byteArrayOf(), 0),
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 58) + fragment
        )

        if (fragment != null) {
            // The fragment goes into containerId, which is android.R.id.content unless a subclass
            // overrides it.
            FragmentHelper.addFragment(supportFragmentManager, fragment, containerId, "")
        } else {
            // Without a fragment, go back one step or close the container
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * This is open so a subclass can place the fragment in its own view instead of the activity's
     * content root.
     */
    open val containerId: Int
        get() = android.R.id.content

    companion object {
        init {
            // Runs the string decoder when the class is loaded
            StringDecoder.decode(byteArrayOf(), 145)
        }
    }
}
