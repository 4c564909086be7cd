/*
 * Sets up an edge-to-edge screen holding a tab strip over a ViewPager2, with pages supplied by
 * PhotoPagerAdapter and tab titles supplied by a TabLayoutMediator. It also reports tab
 * selections, the close button and each resume through EventDispatcher, and shows a DialogManager
 * dialog on close and on resume. The adapter has to be assigned before the mediator is attached.
 */
package app.photo.gallery

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.bootstrap2.EventDispatcher
import core.base.app.common.log.output.AdLoader
import core.base.app.common.ui.activity.AnimationStep
import app.camera.compress.DialogManager
import core.photo.module.ui.R
import core.photo.module.ui.databinding.ActivityGalleryBinding
import app.photo.pager.PhotoPagerAdapter
import app.ui.anim.DimenUtil
import core.util.reflect.call.ReflectCaller
import core.util.text.codec.impl.TextDecoder
import com.google.android.material.tabs.TabLayoutMediator
import lib.binding.BindingUtil
import lib.strings.codec.impl.StringDecoder

@Route(path = "/photo/gallery")
class GalleryActivity : AnimationStep() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Adjusts the window through ReflectCaller calls on the window and its views. On API 28 and
     * higher, it also lets content extend into the display cutout on the short edges.
     */
    public override fun applyImmersiveWindow() {
        val view: View = ReflectCaller.invokeForView(byteArrayOf(), 210, window, 0)
        ReflectCaller.invokeWithInt(byteArrayOf(), 137, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are copied out, changed and then assigned back, because the window
            // only applies layout parameters when they are set on it.
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        ReflectCaller.invokeWithInt(byteArrayOf(), 128, window.decorView, 9216)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val binding = BindingUtil.setContentView(
            this,
            R.layout.photo_activity_gallery
        ) as ActivityGalleryBinding
        
        val tl = binding.tabLayout
        val vp2 = binding.viewPager
        // This must happen before attach() further down, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter yet.
        vp2.adapter = PhotoPagerAdapter(this)

        // Subtle dividers between tabs
        val vG = tl.getChildAt(0) as LinearLayout
        vG.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(this@GalleryActivity, R.drawable.photo_tab_divider_vertical)
            dividerPadding = DimenUtil.pxToDp(12f)
        }

        // Track tab selections
        tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Every selection is logged with its position. Only positions 0 and 1 dispatch an
            // event, so a null tab or any other position is logged only.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                AdLoader.log("${StringDecoder.decode(byteArrayOf(), 104)}${tab?.position}")
                when (tab?.position) {
                    0 -> EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 44))  // Photo tab selected
                    1 -> EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 150))   // Model tab selected
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Only positions 0 and 1 get a title, and any further page gets a tab with no text.
        TabLayoutMediator(tl, vp2) { tab, pos ->
            tab.text = when (pos) {
                0 -> getString(R.string.photo_title)
                1 -> getString(R.string.model_picture_title)
                else -> null
            }
        }.attach()

        // The event and dialog calls run before finish(), so both happen while the activity is
        // still alive.
        binding.closeButton.setOnClickListener {
            EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 116))
            DialogManager.showDialog(StringDecoder.decode(byteArrayOf(), 212))
            finish()
        }
    }

    /**
     * This runs on every resume, including a return from another screen, so the event and dialog
     * repeat each time.
     */
    public override fun onResume() {
        super.onResume()
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 117))
        DialogManager.showDialog(StringDecoder.decode(byteArrayOf(), 47))
    }
}
