/*
 * Routed fragment that, once its activity exists, checks NavigatorProxy off the main thread. If
 * the check is false, it initializes NavigatorProxy. If it is true, it calls openWallpaperSheet,
 * which updates the AppInitializer state and removes this fragment. onResume repeats that call,
 * using the resumed flag.
 */
package app.open.lib.ui.wallpaper

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.ui.core.fragment.host.FragmentHost
import app.base.ui.core.model.AppInitializer
import app.navigation.service.NavigatorProxy
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/open/fragment/wallpaper")
class WallPaperFragment : FragmentHost() {

    /**
     * False until the first onResume completes.
     */
    var resumed = AtomicBoolean(false)

    /**
     * Built on first use, which is the first openWallpaperSheet call.
     */
    val viewModel by lazy { AppInitializer(this) }

    override fun getLayoutId() = 0

    override fun clearViewCache() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            // The check runs on the IO dispatcher, and the branch resumes on the main thread.
            // Because it runs in lifecycleScope, it is cancelled if the lifecycle is destroyed
            // first.
            val wallpaperEnabled = withContext(Dispatchers.IO) { NavigatorProxy.isEnabled() }
            if (!wallpaperEnabled) {
                val context = requireContext()
                NavigatorProxy.initialize(context)
            } else {
                openWallpaperSheet()
            }
        }
    }

    override fun onReady() {}

    override fun onResume() {
        super.onResume()
        // Every resume after the first one runs the sheet again
        if (resumed.compareAndSet(true, false)) {
            openWallpaperSheet()
        }
        // Set after the check, so the first resume only arms the flag and later resumes re-arm it.
        resumed.set(true)
    }

    fun openWallpaperSheet() {
        // The state is updated before the fragment's own removal is committed.
        viewModel.updateState(-2)
        val fragmentManager = parentFragmentManager
        fragmentManager.beginTransaction().apply {
            remove(this@WallPaperFragment)
        }.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
