/*
 * Hosts the wallpaper detail screen. It reads a position and a parcelable list from the launch
 * extras, prepares the window for edge-to-edge drawing and dispatches an event. It then adds a
 * fragment built through ARouter that receives those same two values.
 */
package app.wallpaper.detail

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.common.base.app.component.support.ActivityHost
import app.bootstrap2.EventDispatcher
import java.util.ArrayList

/**
 * description 壁纸展示Activity
 */
@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : ActivityHost() {

    @JvmField
    var position = 0

    @JvmField
    var wallpaper: List<Any> = ArrayList()

    override fun initData(bundle: Bundle?) {
        val extras = intent.extras
        // If extras is null, the safe call gives null and !! throws; a missing int key just yields
        // 0.
        position = extras?.getInt(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 33)
        )!!
        // extras is non-null here because the line above would have thrown; a missing list key
        // returns null, so !! throws.
        wallpaper = extras.getParcelableArrayList<Parcelable>(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 109)
        )!!
    }

    override fun initView() {
        val activityWindow = window
        val view = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00oooo0(
            byteArrayOf(), 210,
            activityWindow,
            Color.TRANSPARENT
        )
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOO0O0o(byteArrayOf(), 137, view,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Cutout mode exists only from API 28; short-edges lets the window draw into cutouts along
        // the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = activityWindow.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activityWindow.attributes = attributes
        }
        // Same helper as above, now given the decor view with the light-status-bar flag added.
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOO0O0o(
            byteArrayOf(), 170,
            window.decorView,
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 122))
        // 通过 ARouter 构建 Fragment
        val fragment = (
                ARouter.getInstance()
                    .build(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 202))
                    .withInt(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 118), position)
                    .withParcelableArrayList(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 92), wallpaper as ArrayList<out Parcelable>)
                    .navigation()
                ) as? androidx.fragment.app.Fragment

        // navigation() returns an untyped result; if it is null or not a support Fragment, nothing
        // is shown.
        if (fragment != null) {
            val supportFragmentManager = supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            // 淡入淡出过渡
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The fragment fills the activity's content view and is tagged with its class's simple
            // name.
            transaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
            transaction.commit()
        }
    }
}
