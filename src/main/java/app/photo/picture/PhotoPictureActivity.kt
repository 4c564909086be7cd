/*
 * Shows one picture full screen. setupStatusBar lays the window out edge to edge, and on Android P
 * and later it also extends into the display cutout. onCreate binds the layout, takes the picture
 * path from the launching intent, logs it and loads it into the zoomable view through Glide with a
 * centre crop and a transition. Each resume reports the page to the tracker and to PhotoModule.
 */
package app.photo.picture

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.lib.core.app.base.BaseActivity
import com.base.lib.core.app.glide.GlideRequests
import com.base.lib.core.app.glide.ImageTransition
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.feature.photo.core.PhotoModule
import com.feature.photo.core.log.PhotoLogger
import com.feature.photo.main.R
import com.feature.photo.main.databinding.PhotoActivityResultPictureBinding
import com.guard.reflect.core.ReflectCall
import com.guard.text.codec.core.StringDecoder
import com.sdk.core.common.PageTracker

@Route(path = "/photo/picture")
class PhotoPictureActivity : BaseActivity() {

    /**
     * Starts empty and is overwritten in onCreate by the intent extra, so it becomes null when the
     * launching intent carries no such extra.
     */
    var picturePath: String? = ""

    override fun setupStatusBar() {
        val window: Window = getWindow()
        // The view returned here is the one the next call configures, so the two calls must stay
        // in this order.
        val view: View = ReflectCall.callForView(byteArrayOf(), 210, window, 0)
        ReflectCall.callWithInt(byteArrayOf(), 137, view, 1280)
        // Let the content extend into the display cutout area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are assigned back to the window, not only changed in place, so the
            // window applies the new cutout mode.
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        val decorView: View = getWindow().decorView
        ReflectCall.callWithInt(byteArrayOf(), 110, decorView, 9216)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<PhotoActivityResultPictureBinding>(this, R.layout.photo_activity_result_picture).run {
            setHandler(PageHandler())
            tvTitle.text = PhotoModule.type.title
            photoView.apply {
                // Lets the user zoom the picture out to half its size.
                minimumScale = 0.5f
            }
            picturePath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 157))
            PhotoLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 25) + picturePath)
            // The cast to GlideRequests gives access to its typed request chain, which the load
            // below uses.
            val glideRequests = Glide.with(photoView) as GlideRequests
            glideRequests.load(picturePath).centerCrop()
                .transition(DrawableTransitionOptions.with(ImageTransition))
                .into(photoView)
        }

    }

    override fun onResume() {
        super.onResume()
        // Both reports run on every resume, not only the first, so each return to this page is
        // counted again.
        PageTracker.trackPage(StringDecoder.decode(byteArrayOf(), 106))
        PhotoModule.reportPage(StringDecoder.decode(byteArrayOf(), 62))
    }

    /**
     * Empty handler handed to the binding; it declares no members of its own.
     */
    inner class PageHandler

    companion object {
        const val initialValue = 0

    }
}
