/*
 * Routed activity that reads a model id, a model type and a Parcelable list from its intent
 * extras, raises a counter and sets a flag in MMKV, then lays the window out under the status bar
 * and display cutout. initWindow passes the values that initData stored in the fields on to a
 * fragment built through ARouter. It adds that fragment to the content container only when none is
 * there yet.
 */
package background.model

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.ui.common.page.activity.ActivityHost
import app.bootstrap2.EventDispatcher
import app.camera.image.MmkvStore

@Route(path = "/change/background/model/main")
class BackgroundModelActivity : ActivityHost() {

    /**
     * Stays 0 until initData reads the extra; a missing key also yields 0.
     */
    var modelId = 0

    var modelType = 0

    var items : List<Any> = mutableListOf()

    override fun initData(bundle: Bundle?) {
        val extras = intent.extras
        // If the intent has no extras, the safe call gives null and !! throws, so this activity
        // cannot start without extras.
        this.modelId = extras?.getInt(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 155))!!

        // The !! above smart-casts extras to non-null, so no safe call is needed here.
        this.modelType = extras.getInt(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 77))

        // The list extra is required: a missing key makes !! throw.
        items = extras.getParcelableArrayList<Parcelable>(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 73))!!

        // decodeInt falls back to 0 when nothing is stored, so the first run writes 1 and each
        // later entry writes one more.
        val entryCount = MmkvStore.getInstance().kv.decodeInt(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 37), 0) + 1
        MmkvStore.getInstance().kv.encode(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 163), entryCount)
        MmkvStore.getInstance().kv.encode(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 57), true)
    }

    override fun initWindow() {
        window.run {
            val view = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00oooo0(byteArrayOf(), 210, this, 0)
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOO0O0o(byteArrayOf(), 137, view, 1280)
        }
        // Cutout mode exists only from API 28, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // Assigning rather than or-ing replaces the window's earlier flags: light status bar gives
        // dark icons, and layout fullscreen draws content behind the bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 214))

        // A page recreated after a configuration change already has its model page back
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) return
        (ARouter.getInstance()
            .build(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 35))
            .withInt(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 207), modelId)
            .withInt(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 43), modelType)
            .withParcelableArrayList(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 44), items as ArrayList<out Parcelable>)
            .navigation() as? Fragment)?.let { fragment ->
                supportFragmentManager.commit {
                    // If navigation returns anything but a Fragment, the as? cast yields null and
                    // nothing is committed, leaving the content empty.
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // Tagging by simple class name lets the fragment be found again by tag.
                    add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                }
            }

    }

}
