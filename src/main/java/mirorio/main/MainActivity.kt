/*
 * Routed activity that sets the status bar color from a resource, then asks ARouter for one
 * fragment and adds it to the window's content area.
 */
package mirorio.main

import androidx.core.content.ContextCompat
import app.common.base.ui.activity.host.ActivityHost
import com.alibaba.android.arouter.launcher.ARouter
import app.scratch.ui.databinding.Checks
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mirorio/pages/main")
class MainActivity : ActivityHost() {
    override fun onCreate() {
        val color = ContextCompat.getColor(this, Checks.colorStatusBar)
        window.statusBarColor = color
        // The result is cast to Fragment, so a route that yields something else, or nothing,
        // throws.
        val route = ARouter.getInstance().build(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 187)).navigation() as androidx.fragment.app.Fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(android.R.id.content, route, null)
        transaction.commit()
    }
}
