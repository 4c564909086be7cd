/*
 * Hosts a single fragment in an activity. createFragment takes the fragment from a shared cache,
 * or else creates the class named in this activity's manifest meta-data. onCreate adds that
 * fragment to containerId when restored is true, and calls showFallback otherwise. The toolbar's
 * navigation icon and the system back button both go through goBack, which pops the fragment back
 * stack before it finishes the activity.
 */
package feature.page.container

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.framework.android.core.R
import app.base.framework.android.core.activity.ActivityHost
import app.base.framework.android.core.cache.ObjectHolder
import app.base.framework.android.util.timing.TimeLogger

@Route(path = "/base/page/container")
open class PageContainerActivity : ActivityHost() {

    var fragment: Fragment? = null

    /**
     * Defaults to the window's content view. Change it before onCreate runs the transaction if the
     * fragment should go into another container.
     */
    var containerId: Int = android.R.id.content

    /**
     * 创建 Fragment
     * 优先使用缓存中的 Fragment，否则按 meta-data 中配置的类名反射创建
     */
    override fun createFragment(): Boolean {
        // The cache and the meta-data entry share the "Contain:Fragment" key. A cached fragment
        // returns early, so the reflection and the timing log are skipped.
        var fragment = ObjectHolder.getCache().get("Contain:Fragment") as? Fragment
        this.fragment = fragment
        if (fragment != null) {
            return true
        }

        val startTime = System.currentTimeMillis()
        fragment = try {
            val info: ActivityInfo? = packageManager.getActivityInfo(
                ComponentName(this, javaClass),
                PackageManager.GET_META_DATA
            )
            // let also runs when getString yields null, so isNullOrEmpty covers both a missing
            // entry and an empty one.
            info?.metaData?.getString("Contain:Fragment").let {
                if (it.isNullOrEmpty()) {
                    return@let null
                }
                // The named class needs a public no-argument constructor. A missing class or
                // constructor throws and is caught below, and a class that is not a Fragment
                // yields null through as?.
                Class.forName(it).getConstructor().newInstance() as? Fragment
            }
        } catch (e: Exception) {
            null
        }

        val cost = System.currentTimeMillis() - startTime
        TimeLogger.tag("timeUsage").info("[CreateFragment] cost: ${cost}")
        this.fragment = fragment
        return fragment != null
    }

    override fun onFragmentReady() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val actionBar = findViewById<Toolbar>(R.id.action_bar)
        actionBar?.setNavigationOnClickListener {
            goBack(this)
        }
        // This callback is enabled from the start, so it takes every back press. System back then
        // follows the same pop-or-finish rule as the toolbar icon.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack(this@PageContainerActivity)
            }
        })
        if (!restored) {
            showFallback()
        } else {
            fragment?.let {
                supportFragmentManager.commit {
                    // Tagging the fragment with its class name lets findFragmentByTag look it up
                    // later.
                    add(containerId, it, it.javaClass.name)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun goBack(activity: PageContainerActivity) {
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            } else {
                activity.finish()
            }
        }
    }
}
