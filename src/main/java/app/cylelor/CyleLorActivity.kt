/*
 * Hosts one of three cleanup fragments on a single screen, chosen by an integer type read from the
 * launching intent. During bindViews it adjusts the window, passes the page number and a cached
 * ListItem to a PageViewModel, and sets the toolbar title and backLayout visibility for the chosen
 * type. It then commits that fragment into R.id.container. The fragment is also kept in a field so
 * that onActivityResult can forward request and result codes to the fragment's task object. When
 * the screen is destroyed, the shared SelectionManager selection is cleared.
 */
package app.cylelor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.model.MediaCategory
import app.cache.task.CleanupDocumentFragment
import app.cache.task.DuplicateMusicFragment
import app.cache.task.VideoCleanFragment
import app.cleanup.holder.R
import app.cleanup.holder.databinding.CleanupActivityCyleLorBinding
import app.media.model2.ListItem
import core.ui.data.PageDataStore as ObjectCache
import app.selection.SelectionManager
import app.support.invoke.ByteDecoder
import app.support.text.StringDecoder
import app.ui.base3.BaseScreen
import app.ui.base3.BaseViewModel
import app.viewmodel.PageViewModel
import app.viewmodel.PageViewModel.PageViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * CyleLorActivity：容器 Activity，根据 cleanupType 动态挂载对应的 Fragment。
 *
 * 支持的类型：
 *  - 2 → DuplicateMusicFragment
 *  - 3 → VideoCleanFragment
 *  - 4 → CleanupDocumentFragment
 */
@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseScreen<CleanupActivityCyleLorBinding, BaseViewModel>() {

    // 当前挂载的 Fragment，用于在 onActivityResult 中统一分发
    @JvmField
    var fragment: Fragment? = null

    init {
        val category = MediaCategory.AUDIO
    }


    /**
     * backLayout 的点击事件：通过 ARouter 跳转
     */
    private val NavigationClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // The route is built and navigated with no extras attached, so nothing from this
            // screen is passed to the target.
            ARouter.getInstance().build(o0O0OoOo.oOO0oo0O(byteArrayOf(), 237)).navigation()
        }
    }

    /**
     * bindViews casts requireBinding() to CleanupActivityCyleLorBinding, so the layout returned
     * here has to yield that binding type or every one of those casts throws.
     */
    override fun getLayoutId(): Int = R.layout.cleanup_activity_media_clean

    /**
     * Because the provider is scoped to this activity's viewModelStore, the same PageViewModel is
     * returned again for this activity instead of a fresh one each call.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(viewModelStore, PageViewModelFactory()).get(PageViewModel::class.java)
    }

    /**
     * Left empty; all screen setup happens in bindViews.
     */
    override fun initScreen(savedInstanceState: Bundle?) {}

    override fun bindViews() {
        val window = window
        val view = ByteDecoder.callForObject(byteArrayOf(), 210, window, 0)
        ByteDecoder.callVoid(byteArrayOf(), 137, view, 1280)
        // 允许内容延伸到刘海屏区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the edited attributes back to the window is what makes it apply the new
            // cutout mode.
            window.attributes = attributes
        }

        val clsActivity = intent
        // With no intent, no fragment is created and only the two click listeners at the end are
        // bound.
        if (clsActivity != null) {
            // 从 Intent 中读取页面编号与清理类型
            val pageActivity = clsActivity.getIntExtra(StringDecoder.decode(byteArrayOf(), 107), 0)
            val cleanupType = clsActivity.getIntExtra(o0O0OoOo.oOO0oo0O(byteArrayOf(), 6), 0)

            // 通知 ViewModel 更新当前页面编号
            val clsViewModel = screenViewModel as PageViewModel
            clsViewModel.currentPage = (pageActivity)

            // 从全局缓存中取出数据交给 ViewModel
            if (ObjectCache.instance == null) {
                ObjectCache.instance = ObjectCache(null)
            }
            ObjectCache.instance!!
            val repositoryKey = o0O0OoOo.oOO0oo0O(byteArrayOf(), 162)
            if (ObjectCache.instance == null) {
                ObjectCache.instance = ObjectCache(null)
            }
            val objectCache = ObjectCache.instance!!
            // The safe cast gives null when the key is missing or the cached object is not a
            // ListItem, so repository may be set to null rather than the call failing.
            val function = objectCache.get(repositoryKey) as? ListItem
            clsViewModel.repository = function

            // 根据清理类型设置标题栏文字，并初始化对应的 Fragment
            when (cleanupType) {
                2 -> {
                    val category = MediaCategory.AUDIO
                    val toolbar: Toolbar = (requireBinding() as CleanupActivityCyleLorBinding).toolbar.toolbar
                    toolbar.setTitle(StringDecoder.decode(byteArrayOf(), 80))
                    (requireBinding() as CleanupActivityCyleLorBinding).backLayout.visibility = (View.VISIBLE)
                    fragment = DuplicateMusicFragment()
                }

                3 -> {
                    val category = MediaCategory.VIDEO
                    val toolbar: Toolbar = (requireBinding() as CleanupActivityCyleLorBinding).toolbar.toolbar
                    toolbar.setTitle(StringDecoder.decode(byteArrayOf(), 84))
                    (requireBinding() as CleanupActivityCyleLorBinding).backLayout.visibility = (View.VISIBLE)
                    fragment = VideoCleanFragment()
                }

                // This is the one branch that hides backLayout; a GONE view takes no taps, so the
                // navigation listener bound below is unreachable for type 4 while it stays usable
                // for types 2 and 3.
                4 -> {
                    val category = MediaCategory.DOCUMENT
                    val toolbar: Toolbar = (requireBinding() as CleanupActivityCyleLorBinding).toolbar.toolbar
                    toolbar.setTitle(StringDecoder.decode(byteArrayOf(), 65))
                    (requireBinding() as CleanupActivityCyleLorBinding).backLayout.visibility = (View.GONE)
                    fragment = CleanupDocumentFragment()
                }
            }

            // 将选定的 Fragment 挂载到页面容器中
            fragment?.let {
                // Each run of bindViews creates a new fragment instance, and replace removes
                // whatever fragment already sits in the container. commit only schedules the
                // change, so the fragment attaches after this method returns.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.container, it)
                transaction.commit()
            }
        }

        // 绑定 backLayout 点击事件
        (requireBinding() as CleanupActivityCyleLorBinding).backLayout.setOnClickListener(NavigationClickListener)
        // 绑定工具栏返回按钮
        (requireBinding() as CleanupActivityCyleLorBinding).toolbar.toolbar.setNavigationOnClickListener { finish() }

    }

    /**
     * Only request and result codes reach the tasks; the data intent is passed only to super. A
     * CleanupDocumentFragment, a null fragment or a null task gets nothing forwarded from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 将返回结果分发给当前 Fragment 持有的任务
        val clsScreen = fragment
        if (clsScreen is DuplicateMusicFragment) {
            val task = clsScreen.task
            task?.handleResult(requestCode, resultCode)
        } else if (clsScreen is VideoCleanFragment) {
            val task = clsScreen.cleanState
            task?.handleResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * SelectionManager.instance is reached statically, so this clear empties the selection for
     * every other user of that instance as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 退出容器时清空全局选择集合
        SelectionManager.instance.clear()
    }
}
